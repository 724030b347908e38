package com.example.mhua360.adapter

/**
 * Declared by the home page for a list it does not show yet.
 */
class GirlAdapter

package com.example.mhua360.douyinapi

import java.io.Serializable

/**
 * Counts of one video; nothing reads them yet, so no field is mapped.
 */
class Statistics : Serializable

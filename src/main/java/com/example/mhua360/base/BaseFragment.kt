/*
 * Common abstract Fragment base; it adds nothing beyond Fragment itself.
 */
package com.example.mhua360.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()

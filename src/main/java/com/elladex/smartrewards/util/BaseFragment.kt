/*
 * Empty Fragment subclass that other fragments can extend; it adds nothing.
 */
package com.elladex.smartrewards.util

import androidx.fragment.app.Fragment

open class BaseFragment: Fragment()

package lib.fragment.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** One fragment transaction of [manager]: the steps are collected, then committed together. */
class FragmentTransactionBuilder(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun add(containerId: Int, fragment: Fragment, tag: String?): FragmentTransactionBuilder {
        transaction.add(containerId, fragment, tag)
        return this
    }

    fun attach(fragment: Fragment): FragmentTransactionBuilder {
        transaction.attach(fragment)
        return this
    }

    fun commit(): Int = transaction.commitAllowingStateLoss()
}

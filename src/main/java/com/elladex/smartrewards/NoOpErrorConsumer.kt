/*
 * Accepts a Throwable and ignores it, apart from reading MainViewModel's tag.
 */
package com.elladex.smartrewards

import io.reactivex.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val TAG = MainViewModel.TAG
    }
}

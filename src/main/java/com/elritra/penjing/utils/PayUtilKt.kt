package com.elritra.penjing.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable

// Accepts the result of subscribe(Observer) and does nothing with it
internal fun CompositeDisposable.add(subscribe: Unit) {
}

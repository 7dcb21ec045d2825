package com.elritra.common.utils

import android.os.Bundle
import java.io.Serializable

/**
 * Builds the Bundle of extras that a screen is started with.
 */
class BUN {
    private val bundle = Bundle()

    fun putString(key: String, value: String?): BUN {
        bundle.putString(key, value)
        return this
    }

    fun putInt(key: String, value: Int): BUN {
        bundle.putInt(key, value)
        return this
    }

    fun putBoolean(key: String, value: Boolean): BUN {
        bundle.putBoolean(key, value)
        return this
    }

    /** Puts a Serializable. */
    fun putSR(key: String, value: Serializable?): BUN {
        bundle.putSerializable(key, value)
        return this
    }

    fun ok(): Bundle = bundle
}

// Stand-in for lib_zxing's scanner (not served by any registry): scans one code with the camera
// through the served zxing-android-embedded and returns it as result_type 1 and result_string.
package com.uuzuche.lib_zxing.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class CaptureActivity : Activity() {
    private lateinit var barcodeView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodeView = DecoratedBarcodeView(this)
        setContentView(barcodeView)
        barcodeView.decodeSingle { result ->
            setResult(RESULT_OK, Intent().putExtra(RESULT_TYPE, if (result.text.isNullOrEmpty()) RESULT_FAILED else RESULT_SUCCESS)
                .putExtra(RESULT_STRING, result.text))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        barcodeView.pause()
        super.onPause()
    }

    companion object {
        const val RESULT_TYPE = "result_type"
        const val RESULT_STRING = "result_string"
        const val RESULT_SUCCESS = 1
        const val RESULT_FAILED = 2
    }
}

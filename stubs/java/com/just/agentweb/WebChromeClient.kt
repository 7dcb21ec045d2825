// Stand-in for AgentWeb (not served by any registry): its WebChromeClient, which is Android's.
package com.just.agentweb

open class WebChromeClient : android.webkit.WebChromeClient()

package com.elritra.common.event

/**
 * What all of the app's EventBus events share; BaseActivity and BaseFragment receive them.
 */
open class MessageEvent

package com.elritra.common.event

/**
 * MessageEvent subtype holding only an optional activity class, which is null unless given.
 */
class SwitchPagesEvent(var activityClass: Class<*>?=null) : MessageEvent()

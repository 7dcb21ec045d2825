package com.elritra.common.event

/**
 * MessageEvent subtype holding an optional activity class and a string-keyed payload map.
 */
class MsgEvent(var activityClass: Class<*>?=null,var map: Map<String,Any>) : MessageEvent()

// Stand-in for RxPermissions (not served by any registry): one permission's answer.
package com.tbruyelle.rxpermissions3

class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean = false)

/*
 * Turns picker media selections and string lists into comma-joined path strings or File lists, and
 * tests text for Chinese characters. getPaths, getFiles and getPath pick a path for each item in
 * the same order: androidQToPath when non-empty, then realPath when non-empty, then path. getPaths
 * and getFiles also check whether path contains "http" and treat that item as remote. Every
 * function is stateless and works only on its arguments.
 */
package com.elritra.penjing.utils

import android.text.TextUtils

import com.luck.picture.lib.entity.LocalMedia

import java.io.File

object StringUtils {

    /**
     * List转换为，分隔的String
     */
    fun getString(string: List<String>): String {
        var str = ""
        // Joins with bare commas and no spaces, so [a, b, c] gives "a,b,c". One element is
        // returned unchanged, and an empty list returns "".
        if (string.size == 1) {
            str = string[0]
        } else {
            for (i in string.indices) {
                if (i == 0) {
                    str = string[i]
                } else {
                    str = str + "," + string[i]
                }
            }
        }
        return str
    }


    /**
     * 图片地址
     */
    fun getPaths(string: List<LocalMedia>): String {
        var str = ""
        if (string.size == 1) {
            // A non-empty androidQToPath wins. Otherwise a path containing "http" is kept as the
            // remote address, and a local item uses realPath.
            if (TextUtils.isEmpty(string[0].androidQToPath)) {
                str = if (string[0].path.contains("http")) {
                    string[0].path
                } else {
                    // Falls back to path when realPath is empty.
                    if (string[0].realPath.isNullOrEmpty()) {
                        string[0].path
                    } else {
                        string[0].realPath
                    }
                }
            } else {
                str = string[0].androidQToPath
            }
        } else {
            // Each item gets the same choice as the single-item branch, and the results are joined
            // with commas. Two local items give "/a.jpg,/b.jpg", and an empty list skips the loop
            // and returns "".
            for (i in string.indices) {
                if (i == 0) {
                    if (TextUtils.isEmpty(string[0].androidQToPath)) {
                        str = if (string[0].path.contains("http")) {
                            string[0].path
                        } else {
                            if (string[0].realPath.isNullOrEmpty()) {
                                string[0].path
                            } else {
                                string[0].realPath
                            }
                        }
                    } else {
                        str = string[0].androidQToPath
                    }
                } else {
                    // Index 0 assigns str directly while later items append after a comma, so the
                    // result never starts with a separator.
                    if (string[i].androidQToPath.isNullOrEmpty()) {
                        str = if (string[i].path.contains("http")) {
                            "$str,${string[i].path}"
                        } else {
                            if (string[i].realPath.isNullOrEmpty()) {
                                "$str,${string[i].path}"
                            } else {
                                "$str,${string[i].realPath}"
                            }
                        }
                    } else {
                        str += "," + string[i].androidQToPath
                    }
                }
            }
        }
        return str
    }

    /**
     * 返回List<File>
     */
    fun getFiles(string: List<LocalMedia>): List<File> {
        val files = ArrayList<File>()
        for (i in string.indices) {
            // Items whose path contains "http" are skipped, so the returned list can be shorter
            // than the input and holds only local entries.
            if (string[i].path.length > 0) {
                if (string[i].path.contains("http")) {
                    continue
                }
            }
            var str = ""
            if (TextUtils.isEmpty(string[i].androidQToPath)) {
                str = if (string[i].realPath.isNullOrEmpty()) {
                    string[i].path
                } else {
                    string[i].realPath
                }
            } else {
                str = string[i].androidQToPath
            }
            // The File is built from the chosen string without checking that anything exists at
            // it.
            val file = File(str)
            files.add(file)
        }
        return files
    }

    /**
     * 返回本地图片真实地址
     */
    fun getPath(local: LocalMedia): String {
        var string = ""
        // There is no "http" check here. A remote item returns its path only when both
        // androidQToPath and realPath are empty.
        if (TextUtils.isEmpty(local.androidQToPath)) {
            string = if (local.realPath.isNullOrEmpty()) {
                local.path
            } else {
                local.realPath
            }
        } else {
            string = local.androidQToPath
        }
        return string
    }

    /**
     * 检测String是否包含中文
     */
    fun isChinese(str: String?): Boolean {
        // Null returns false, and so does an empty string because the loop never runs. The method
        // returns true as soon as any one character is in range.
        if (str == null) {
            return false
        }
        val ch = str.toCharArray()
        for (c in ch) {
            if (isChinese(c)) return true
        }
        return false
    }

    /**
     * 判断字符是否是中文
     */
    fun isChinese(c: Char): Boolean {
        // The range U+4E00..U+9FA5 is part of the CJK Unified Ideographs block. Chinese
        // punctuation such as U+3002 and full-width letters fall outside it and return false.
        return c in '\u4E00'..'\u9FA5'
    }
}

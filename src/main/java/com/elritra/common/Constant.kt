/*
 * Top-level compile-time constants shared across the app for networking, cache size, stored-login
 * keys, version, database name and screen adaptation width.
 */
package com.elritra.common

/**
 * @desc   : 常量
 */
const val HTTP_BASE_URL = "https://www.wanandroid.com" //玩Android
const val HTTP_VERSION_URL = ""             //版本更新
const val HTTP_LOG_TAG = "kotlin-wan-android"
const val HTTP_TIME_OUT = 5L
/**
 * All factors are Long, so the product 52,428,800 bytes is computed without Int overflow.
 */
const val MAX_CACHE_SIZE = 50L * 1024L * 1024L // 50 MiB
const val TOKEN = "token"
const val IS_LOGIN = "is_login"
const val APP_VERSION = "1.2.2"
const val DB_NAME = "huamuyun.db"
const val RongAppKey="YOUR_RONG_APP_KEY"
const val ADAPT_WIDTH = 375F

const val BASE_URL = "https://api.example/api/"

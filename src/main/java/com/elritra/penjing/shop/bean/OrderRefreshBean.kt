package com.elritra.penjing.shop.bean

/**
 * 用于发送订单列表刷新消息类
 */
class OrderRefreshBean {
}

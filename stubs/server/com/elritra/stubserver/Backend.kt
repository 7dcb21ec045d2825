// Stand-in for the app's backend: the routes of ApiService and the state they share. Beans are
// answered with the field names the app's beans spell.
package com.elritra.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class Backend(private val db: JsonObject, private val baseUrl: () -> String) {
    private val codes = HashMap<String, String>()
    private val tokens = HashMap<String, String>()
    private var nextId = 1000
    private val gson = StubServer.gson
    private val routes = HashMap<String, (Request, (String, ByteArray) -> String) -> JsonElement?>()

    /** The last SMS code sent to a mobile for an event, as the SMS gateway would deliver it. */
    fun smsCode(mobile: String, event: String): String? = codes["$mobile/$event"]

    fun handle(route: String, req: Request, store: (String, ByteArray) -> String): JsonElement? {
        val handler = routes[route] ?: throw Fail(404, "no route $route")
        return handler(req, store)
    }

    private fun route(path: String, handler: (Request) -> JsonElement?) {
        routes[path] = { req, _ -> handler(req) }
    }

    // ---- helpers ----
    private fun table(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    private fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }
    private fun find(name: String, id: String): JsonObject? = rows(name).firstOrNull { it.s("id") == id }
    private fun need(name: String, id: String): JsonObject = find(name, id) ?: throw Fail(0, "内容不存在")
    private fun newId(): String = (nextId++).toString()
    private fun now(): Long = System.currentTimeMillis() / 1000
    private fun JsonObject.s(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
    private fun JsonObject.i(key: String): Int = s(key).toDoubleOrNull()?.toInt() ?: 0
    private fun JsonObject.copy(): JsonObject = deepCopy()
    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, tree(v)) } }
    private fun tree(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        else -> gson.toJsonTree(v)
    }
    private fun arr(items: List<JsonElement>) = JsonArray().also { a -> items.forEach { a.add(it) } }
    private fun <T> List<T>.page(req: Request, size: Int = 10): List<T> = drop((req.page() - 1) * size).take(size)
    private fun strings(v: String): JsonArray = arr(v.split(',').filter { it.isNotBlank() }.map { JsonPrimitive(url(it)) })
    private fun urls(paths: JsonArray?): JsonArray = arr((paths ?: JsonArray()).map { JsonPrimitive(url(it.asString)) })
    private fun url(path: String) = if (path.startsWith("http") || path.isEmpty()) path else baseUrl() + path.trimStart('/')
    private fun ok() = obj("mm" to "", "is_comment" to "0")

    private fun optUser(req: Request): JsonObject? = req.token?.let { tokens[it] }?.let { find("users", it) }
    private fun user(req: Request): JsonObject = optUser(req) ?: throw Fail(401, "请先登录")
    private fun mine(name: String, req: Request): List<JsonObject> { val u = user(req).s("id"); return rows(name).filter { it.s("user_id") == u } }

    private fun checkCode(mobile: String, event: String, code: String) {
        if (code.isEmpty() || codes["$mobile/$event"] != code) throw Fail(0, "验证码不正确")
        codes.remove("$mobile/$event")
    }
    private fun byMobile(mobile: String) = rows("users").firstOrNull { it.s("mobile") == mobile }
    private fun login(u: JsonObject): JsonObject {
        val token = "t" + newId() + "x" + (Math.random() * 1e9).toLong()
        tokens[token] = u.s("id")
        return obj("userinfo" to userinfo(u, token))
    }
    private fun userinfo(u: JsonObject, token: String = "") = obj(
        "id" to u.s("id"), "user_id" to u.s("id"), "mobile" to u.s("mobile"), "nickname" to u.s("nickname"),
        "avatar" to url(u.s("avatar")), "cover" to url(u.s("cover")), "username" to u.s("username"), "level" to u.s("level"),
        "score" to u.s("score"), "invite_code" to u.s("invite_code"), "token" to token, "createtime" to u.s("createtime"),
        "expires_in" to "2592000", "expiretime" to (now() + 2592000).toString()
    )
    private fun poster(userId: String): JsonObject {
        val u = find("users", userId)
        return obj("id" to userId, "nickname" to (u?.s("nickname") ?: ""), "avatar" to url(u?.s("avatar") ?: ""),
            "level" to (u?.s("level") ?: "1"), "search_category" to "2", "invite_code" to (u?.s("invite_code") ?: ""))
    }

    init {
        accounts(); home(); forum(); bonsai(); courses(); shop(); orders(); voteAndLive()
    }

    // ---- accounts ----
    private fun accounts() {
        route("sms/send") { r ->
            val mobile = r.str("mobile"); val event = r.str("event")
            if (!mobile.matches(Regex("1\\d{10}"))) throw Fail(0, "手机号不正确")
            val known = byMobile(mobile) != null
            if (event == "register" && known) throw Fail(0, "已被注册")
            if (event in setOf("mobilelogin", "forgetpwd", "resetpwd") && !known) throw Fail(0, "未注册")
            val code = (1000 + (Math.random() * 9000).toInt()).toString()
            codes["$mobile/$event"] = code
            // Unlike a real SMS gateway, this sends nothing: the code only goes to the console and
            // into codes. A new send for the same mobile and event replaces the old code, so after
            // 1234 and then 5678 only 5678 passes checkCode.
            println("SMS to $mobile ($event): $code")
            ok()
        }
        route("user/register") { r ->
            val mobile = r.str("mobile")
            if (byMobile(mobile) != null) throw Fail(0, "已被注册")
            if (r.str("password").length < 6) throw Fail(0, "密码长度不正确")
            checkCode(mobile, "register", r.str("code"))
            val id = newId()
            table("users").add(obj("id" to id, "mobile" to mobile, "password" to r.str("password"), "nickname" to "用户$id",
                "username" to "u$id", "avatar" to "", "cover" to "", "level" to "1", "score" to "0", "invite_code" to "PJ$id",
                "invited_by" to r.str("invite_code"), "createtime" to now().toString()))
            ok()
        }
        route("user/login") { r ->
            val u = rows("users").firstOrNull { it.s("mobile") == r.str("account") || it.s("username") == r.str("account") }
            if (u == null || u.s("password") != r.str("password")) throw Fail(0, "账号或密码不正确")
            login(u)
        }
        route("user/mobilelogin") { r ->
            val u = byMobile(r.str("mobile")) ?: throw Fail(0, "未注册")
            checkCode(r.str("mobile"), "mobilelogin", r.str("captcha"))
            login(u)
        }
        route("user/third") { r ->
            // The WeChat code stands for the WeChat account: the same code is the same user.
            if (r.str("code").isEmpty()) throw Fail(0, "授权失败")
            // WeChat's login code can be used only once and is exchanged with WeChat's API for the
            // openid. Here the code itself is stored as the openid, so only a repeated code finds
            // the same user.
            val u = rows("users").firstOrNull { it.s("openid") == r.str("code") } ?: obj(
                "id" to newId(), "openid" to r.str("code"), "mobile" to "", "password" to "", "nickname" to "微信用户",
                "username" to "", "avatar" to "", "cover" to "", "level" to "1", "score" to "0", "createtime" to now().toString()
            ).also { it.addProperty("invite_code", "PJ" + it.s("id")); table("users").add(it) }
            login(u)
        }
        route("user/bindmobile") { r ->
            val u = user(r)
            if (r.str("password") != r.str("confirmpassword")) throw Fail(0, "两次密码不一致")
            if (byMobile(r.str("mobile"))?.let { it !== u } == true) throw Fail(0, "已被绑定")
            checkCode(r.str("mobile"), "bindmobile", r.str("captcha"))
            u.addProperty("mobile", r.str("mobile")); u.addProperty("password", r.str("password"))
            ok()
        }
        route("user/changemobile") { r ->
            val u = user(r)
            if (byMobile(r.str("mobile")) != null) throw Fail(0, "已被注册")
            checkCode(r.str("mobile"), "changemobile", r.str("captcha"))
            u.addProperty("mobile", r.str("mobile"))
            ok()
        }
        route("user/forgetpwd") { r ->
            val u = byMobile(r.str("mobile")) ?: throw Fail(0, "未注册")
            if (r.str("newpassword") != r.str("confirmpassword")) throw Fail(0, "两次密码不一致")
            checkCode(r.str("mobile"), "forgetpwd", r.str("captcha"))
            u.addProperty("password", r.str("newpassword"))
            ok()
        }
        route("user/resetpwd") { r ->
            val u = user(r)
            if (u.s("password") != r.str("password")) throw Fail(0, "原密码不正确")
            if (r.str("newpassword") != r.str("confirmpassword")) throw Fail(0, "两次密码不一致")
            checkCode(r.str("mobile"), "resetpwd", r.str("captcha"))
            u.addProperty("password", r.str("newpassword"))
            ok()
        }
        route("user/profile") { r ->
            val u = user(r)
            listOf("avatar", "cover", "nickname").filter { r.fields.containsKey(it) && r.str(it).isNotEmpty() }.forEach { u.addProperty(it, r.str(it)) }
            ok()
        }
        route("user/userinfo") { r ->
            val u = optUser(r) ?: find("users", r.str("user_id")) ?: throw Fail(401, "请先登录")
            poster(u.s("id"))
        }
        route("user/addmaster") { r ->
            val u = user(r)
            if (r.str("username").isEmpty()) throw Fail(0, "请填写姓名")
            val m = obj("id" to newId(), "user_id" to u.s("id"), "status" to "0")
            listOf("username", "gender", "workyears", "age", "numbers", "province", "city", "area", "synopsis", "photo").forEach { m.addProperty(it, r.str(it)) }
            m.add("title", arr(r.str("title").split(',').filter { it.isNotBlank() }.map { JsonPrimitive(it) }))
            m.add("quaimages", strings(r.str("quaimages"))); m.add("rewardimages", strings(r.str("rewardimages")))
            table("master_applications").add(m)
            ok()
        }
        route("user/demo") { ok() }
        route("common/checkversion") { r ->
            val v = db.getAsJsonObject("version")
            if (v.s("version") == r.str("now_version")) null else obj("downloadurl" to v.s("downloadurl"), "upgradetext" to v.s("upgradetext"))
        }
        routes["common/upload"] = { r, store ->
            user(r)
            val (name, bytes) = r.files.firstOrNull() ?: throw Fail(0, "没有文件")
            val path = store(name, bytes)
            obj("url" to "/$path", "fullurl" to url(path))
        }
        routes["common/manyupload"] = { r, store ->
            user(r)
            if (r.files.isEmpty()) throw Fail(0, "没有文件")
            val paths = r.files.map { (name, bytes) -> store(name, bytes) }
            obj("url" to paths.map { "/$it" }, "fullurl" to paths.map { url(it) })
        }
    }

    // ---- home, search, masters ----
    private fun bonsaiItem(b: JsonObject) = b.copy().apply {
        val images = urls(b.getAsJsonArray("images"))
        add("images", images)
        addProperty("image_text", images.firstOrNull()?.asString ?: "")
        addProperty("image", images.firstOrNull()?.asString ?: "")
        add("size", obj("imagewidth" to "600", "imageheight" to "800"))
        addProperty("search_category", "2")
    }
    private fun master(m: JsonObject) = m.copy().apply {
        listOf("avatar", "photo", "cover").forEach { addProperty(it, url(m.s(it))) }
        addProperty("search_category", "1")
        addProperty("address", m.s("province") + m.s("city") + m.s("area"))
    }
    private fun matches(o: JsonObject, keywords: String, vararg keys: String) = keywords.isEmpty() || keys.any { o.s(it).contains(keywords) }

    private fun home() {
        route("index/bannerlist") { r -> arr(rows("banners").filter { it.s("type") == r.str("type") }.map { obj("image" to url(it.s("image")), "link" to it.s("link")) }) }
        route("index/index") { r ->
            val bonsai = rows("bonsai").filter { it.s("isrecommend") == "1" && matches(it, r.str("keywords"), "title", "author") }.page(r)
            obj("bonsai" to arr(bonsai.map { bonsaiItem(it) }), "master" to arr(if (r.page() == 1) rows("masters").map { master(it) } else emptyList()))
        }
        route("index/search") { r ->
            val k = r.str("keywords")
            val found = rows("masters").filter { matches(it, k, "username", "synopsis") }.map { m -> master(m).apply { addProperty("title", m.s("username")) } } +
                rows("bonsai").filter { matches(it, k, "title", "author", "synopsis") }.map { bonsaiItem(it) }
            arr(found.page(r))
        }
        route("grandmaster/list") { r -> arr(rows("masters").filter { matches(it, r.str("keywords"), "username") }.page(r).map { master(it) }) }
        route("grandmaster/info") { r ->
            // IdentityInformationActivity asks with the user's own id: the master record is then
            // the user's latest application, or an empty form
            val m = master(find("masters", r.str("id")) ?: rows("master_applications").lastOrNull { it.s("user_id") == r.str("id") }
                ?: obj("id" to need("users", r.str("id")).s("id"), "title" to arr(emptyList()), "quaimages" to arr(emptyList()), "rewardimages" to arr(emptyList())).apply {
                    listOf("username", "gender", "workyears", "age", "province", "city", "area", "synopsis", "photo").forEach { addProperty(it, "") }
                })
            m.add("bonsai", arr(rows("bonsai").filter { it.s("master_id") == r.str("id") }.map { bonsaiItem(it) }))
            m
        }
    }

    // ---- forum ----
    private fun post(p: JsonObject, viewer: JsonObject?): JsonObject = p.copy().apply {
        val id = p.s("id")
        val uid = viewer?.s("id")
        addProperty("comments", rows("post_comments").count { it.s("post_id") == id }.toString())
        addProperty("likes", rows("likes").count { it.s("post_id") == id }.toString())
        addProperty("is_like", if (rows("likes").any { it.s("post_id") == id && it.s("user_id") == uid }) "1" else "0")
        addProperty("is_fav", if (rows("favorites").any { it.s("collect_id") == id && it.s("user_id") == uid }) "1" else "0")
        addProperty("user_is_attention", if (rows("follows").any { it.s("author_id") == p.s("user_id") && it.s("user_id") == uid }) "1" else "0")
        addProperty("module_name", find("modules", p.s("module_id"))?.getAsJsonArray("child")?.map { it.asJsonObject }
            ?.firstOrNull { it.s("id") == p.s("module_ids") }?.s("name") ?: "")
        add("images", urls(p.getAsJsonArray("images")))
        add("videos", urls(p.getAsJsonArray("videos")))
        addProperty("video_image", url(p.s("video_image")))
        addProperty("share_url", baseUrl() + "share/post/$id")
        add("poster", poster(p.s("user_id")))
    }
    private fun visiblePosts(viewer: JsonObject?): List<JsonObject> {
        val uid = viewer?.s("id")
        val shielded = rows("shields").filter { it.s("user_id") == uid }.map { it.s("shield_id") }.toSet()
        return rows("posts").filter { it.s("status") == "1" && it.s("id") !in shielded && it.s("user_id") !in shielded }.sortedByDescending { it.i("createtime") }
    }
    private fun module(id: String, viewer: JsonObject?): JsonObject {
        val child = rows("modules").flatMap { m -> m.getAsJsonArray("child").map { it.asJsonObject } }.firstOrNull { it.s("id") == id }
            ?: find("modules", id) ?: throw Fail(0, "话题不存在")
        val uid = viewer?.s("id")
        return obj("id" to id, "name" to child.s("name"), "image" to url(child.s("image")),
            "items" to rows("posts").count { it.s("module_ids") == id || it.s("module_id") == id }.toString(),
            "attention" to rows("topic_follows").count { it.s("module_id") == id }.toString(),
            "is_attention" to if (rows("topic_follows").any { it.s("module_id") == id && it.s("user_id") == uid }) "1" else "0")
    }
    private fun toggle(name: String, match: JsonObject): Boolean {
        val t = table(name)
        // a row is the same follow or favourite whenever it was made
        val existing = t.firstOrNull { e -> match.entrySet().filter { it.key != "createtime" }.all { (k, v) -> e.asJsonObject.s(k) == v.asString } }
        return if (existing != null) { t.remove(existing); false } else { t.add(match); true }
    }

    private fun forum() {
        route("forum/modulelist") { r ->
            arr(rows("modules").map { m -> m.copy().apply {
                addProperty("image", url(m.s("image")))
                add("child", arr(m.getAsJsonArray("child").map { c -> c.asJsonObject.copy().apply { addProperty("image", url(c.asJsonObject.s("image"))) } }))
            } })
        }
        route("forum/statistics") { _ ->
            val today = now() - 86400
            obj("id" to "", "name" to "", "image" to "", "items" to rows("modules").size.toString(),
                "today_posts" to rows("posts").count { it.i("createtime") > today }.toString(),
                "total_posts" to rows("posts").size.toString(), "members" to rows("users").size.toString())
        }
        route("forum/adlist") { _ -> arr(rows("ads").map { it.copy().apply { addProperty("image", url(it.s("image"))) } }) }
        route("forum/postchosen") { r ->
            val viewer = optUser(r)
            val list = visiblePosts(viewer).filter { r.str("type") != "2" || it.i("weigh") > 0 }
            arr(list.page(r).map { post(it, viewer) })
        }
        route("forum/postsearch") { r -> val v = optUser(r); arr(visiblePosts(v).filter { matches(it, r.str("keywords"), "title", "content") }.page(r).map { post(it, v) }) }
        route("forum/mypost") { r -> val v = user(r); arr(rows("posts").filter { it.s("user_id") == v.s("id") }.sortedByDescending { it.i("createtime") }.page(r).map { post(it, v) }) }
        route("forum/postinfo") { r ->
            val p = need("posts", r.str("id")); p.addProperty("views", p.i("views") + 1)
            val v = optUser(r)
            post(p, v).apply { add("module", module(p.s("module_ids").ifEmpty { p.s("module_id") }, v)) }
        }
        route("forum/postlist") { r ->
            val v = optUser(r)
            val id = r.str("module_ids").ifEmpty { r.str("module_id") }
            obj("module" to module(id, v), "list" to arr(visiblePosts(v).filter { it.s("module_ids") == id || (r.str("module_ids").isEmpty() && it.s("module_id") == id) }.page(r).map {
                // a topic's own list names no topic on its rows: their label is the poster's follow button
                post(it, v).apply { addProperty("module_name", "") }
            }))
        }
        route("forum/commentlist") { r ->
            arr(rows("post_comments").filter { it.s("post_id") == r.str("id") }.sortedByDescending { it.i("createtime") }.page(r).map { c ->
                val p = poster(c.s("user_id"))
                c.copy().apply { addProperty("nickname", p.s("nickname")); addProperty("avatar", p.s("avatar")); addProperty("level", p.s("level")) }
            })
        }
        route("forum/comment") { r ->
            val u = user(r); val p = need("posts", r.str("post_id"))
            if (r.str("content").isBlank()) throw Fail(0, "请输入评论内容")
            table("post_comments").add(obj("id" to newId(), "post_id" to p.s("id"), "user_id" to u.s("id"), "module_id" to p.s("module_id"),
                "module_ids" to p.s("module_ids"), "content" to r.str("content"), "createtime" to now(), "updatetime" to now()))
            ok()
        }
        route("forum/like") { r -> val u = user(r); need("posts", r.str("post_id")); toggle("likes", obj("post_id" to r.str("post_id"), "user_id" to u.s("id"))); ok() }
        route("forum/favorites") { r ->
            val u = user(r); val p = need("posts", r.str("collect_id"))
            toggle("favorites", obj("collect_id" to p.s("id"), "user_id" to u.s("id"), "author_id" to p.s("user_id"), "createtime" to now().toString())); ok()
        }
        route("forum/userattention") { r ->
            val u = user(r)
            if (r.str("author_id") == u.s("id")) throw Fail(0, "不能关注自己")
            toggle("follows", obj("author_id" to r.str("author_id"), "user_id" to u.s("id"), "createtime" to now().toString())); ok()
        }
        route("forum/attention") { r -> val u = user(r); module(r.str("module_id"), u); toggle("topic_follows", obj("module_id" to r.str("module_id"), "user_id" to u.s("id"))); ok() }
        route("forum/myfavorites") { r ->
            // type 2: the authors followed, each once with their latest post; otherwise the posts collected.
            val u = user(r)
            val list = if (r.str("type") == "2") {
                rows("follows").filter { it.s("user_id") == u.s("id") }.map { f ->
                    val latest = visiblePosts(u).filter { it.s("user_id") == f.s("author_id") }.maxByOrNull { it.i("createtime") }
                    obj("id" to f.s("author_id"), "user_id" to u.s("id"), "author_id" to f.s("author_id"), "collect_id" to (latest?.s("id") ?: ""), "createtime" to f.s("createtime"), "updatetime" to f.s("createtime"))
                }
            } else rows("favorites").filter { it.s("user_id") == u.s("id") }.map { it.copy().apply { addProperty("id", it.s("collect_id")); addProperty("updatetime", it.s("createtime")) } }
            arr(list.page(r).map { f ->
                f.apply { if (f.s("collect_id").isNotEmpty()) add("post", post(need("posts", f.s("collect_id")), u)); add("user", poster(f.s("author_id"))) }
            })
        }
        route("forum/addpost") { r ->
            val u = user(r)
            if (r.str("content").isBlank() && r.str("images").isBlank() && r.str("videos").isBlank()) throw Fail(0, "请输入内容")
            val module = rows("modules").firstOrNull { it.s("id") == r.str("module_id") } ?: throw Fail(0, "请选择板块")
            table("posts").add(obj("id" to newId(), "user_id" to u.s("id"), "module_id" to module.s("id"), "module_ids" to r.str("module_ids"),
                "title" to r.str("title"), "content" to r.str("content"), "images" to arr(r.str("images").split(',').filter { it.isNotBlank() }.map { JsonPrimitive(it) }),
                "videos" to arr(r.str("videos").split(',').filter { it.isNotBlank() }.map { JsonPrimitive(it) }), "video_image" to "",
                "weigh" to "0", "views" to "0", "iscomment" to "1", "status" to "1", "createtime" to now(), "updatetime" to now()))
            ok()
        }
        route("forum/shield") { r -> val u = user(r); table("shields").add(obj("shield_id" to r.str("shield_id"), "type" to r.str("type"), "user_id" to u.s("id"))); ok() }
        route("forum/reasonlist") { _ -> arr(rows("report_reasons")) }
        route("forum/report") { r ->
            val u = user(r); need("posts", r.str("post_id"))
            if (rows("report_reasons").none { it.s("id") == r.str("reason_id") }) throw Fail(0, "请选择举报原因")
            table("reports").add(obj("post_id" to r.str("post_id"), "reason_id" to r.str("reason_id"), "user_id" to u.s("id"))); ok()
        }
    }

    // ---- bonsai ----
    private fun bonsaiDetail(b: JsonObject, viewer: JsonObject?): JsonObject = bonsaiItem(b).apply {
        val m = find("masters", b.s("master_id"))
        addProperty("avatar", url(m?.s("avatar") ?: ""))
        add("master_title", m?.getAsJsonArray("title") ?: JsonArray())
        val awards = b.getAsJsonArray("award").mapIndexed { i, a -> a.asJsonObject.copy().apply {
            add("award_images", strings(a.asJsonObject.s("award_images")))
            addProperty("id", "${b.s("id")}-$i")
            val time = java.util.Calendar.getInstance().apply { timeInMillis = a.asJsonObject.s("award_time").toLongOrNull()?.times(1000) ?: 0 }
            addProperty("year", time.get(java.util.Calendar.YEAR).toString())
            addProperty("mouth", (time.get(java.util.Calendar.MONTH) + 1).toString())
        } }
        add("award", arr(awards)); add("awards", arr(awards))
        add("award_year", arr(awards.groupBy { it.s("year") }.map { (year, details) -> obj("year" to year, "details" to arr(details)) }))
        add("favorites", arr((b.getAsJsonArray("favorites") ?: JsonArray()).map { f -> f.asJsonObject.copy().apply { add("award_images", strings(f.asJsonObject.s("award_images"))) } }))
        addProperty("is_favorite", if (rows("bonsai_favorites").any { it.s("bonsai_id") == b.s("id") && it.s("user_id") == viewer?.s("id") }) "1" else "0")
    }

    private fun saveBonsai(r: Request, target: JsonObject) {
        listOf("title", "author", "synopsis", "type", "years", "weigh", "height", "pot_quality", "pile_information", "grade", "school").forEach { target.addProperty(it, r.str(it)) }
        if (r.str("title").isBlank()) throw Fail(0, "请输入盆景名称")
        target.add("images", arr(r.str("images").split(',').filter { it.isNotBlank() }.map { JsonPrimitive(it) }))
        target.add("award", r.fields["award"]?.takeIf { it.isJsonArray } ?: JsonArray())
    }

    private fun bonsai() {
        route("bonsai/list") { r -> arr(rows("bonsai").filter { matches(it, r.str("keywords"), "title", "author") }.page(r).map { bonsaiItem(it) }) }
        route("bonsai/mylist") { r -> arr(mine("bonsai", r).filter { matches(it, r.str("keywords"), "title") }.page(r).map { bonsaiItem(it) }) }
        route("bonsai/info") { r -> bonsaiDetail(need("bonsai", r.str("id")), optUser(r)) }
        route("bonsai/add") { r ->
            val u = user(r)
            val b = obj("id" to newId(), "user_id" to u.s("id"), "master_id" to "", "isrecommend" to "0", "createtime" to now().toString())
            saveBonsai(r, b); table("bonsai").add(b); ok()
        }
        route("bonsai/edit") { r ->
            val b = mine("bonsai", r).firstOrNull { it.s("id") == r.str("id") } ?: throw Fail(0, "内容不存在")
            saveBonsai(r, b); ok()
        }
        route("bonsai/del") { r ->
            val ids = r.str("ids").split(',').toSet()
            val mineIds = mine("bonsai", r).map { it.s("id") }.toSet()
            table("bonsai").removeAll { it.asJsonObject.s("id") in ids && it.asJsonObject.s("id") in mineIds }
            ok()
        }
        route("bonsai/comment") { r ->
            val u = user(r); need("bonsai", r.str("bonsai_id"))
            if (r.str("content").isBlank()) throw Fail(0, "请输入评论内容")
            table("bonsai_comments").add(obj("id" to newId(), "bonsai_id" to r.str("bonsai_id"), "item_id" to r.str("bonsai_id"), "type" to "bonsai",
                "user_id" to u.s("id"), "content" to r.str("content"), "createtime" to now(), "updatetime" to now(), "level" to u.s("level")))
            ok()
        }
        route("bonsai/commentlist") { r -> arr(rows("bonsai_comments").filter { it.s("bonsai_id") == r.str("id") }.sortedByDescending { it.i("createtime") }.page(r).map { comment(it) }) }
    }

    private fun comment(c: JsonObject) = c.copy().apply { val p = poster(c.s("user_id")); addProperty("nickname", p.s("nickname")); addProperty("avatar", p.s("avatar")) }

    // ---- courses ----
    private fun courseItem(c: JsonObject) = c.copy().apply { remove("unit"); addProperty("cover", url(c.s("cover"))) }
    private fun courses() {
        route("course/hotcategories") { _ -> arr(rows("course_categories").map { obj("id" to it.s("id"), "name" to it.s("name"), "image" to url(it.s("image"))) }) }
        route("course/categories") { _ -> arr(rows("course_categories").map { it.copy().apply { addProperty("image", url(it.s("image"))) } }) }
        route("course/hotcourse") { r -> val list = rows("courses").filter { it.s("is_hot") == "1" }; obj("total" to list.size, "data" to arr(list.page(r).map { courseItem(it) })) }
        route("course/index") { r ->
            val cid = r.str("cid")
            val children = rows("course_categories").firstOrNull { it.s("id") == cid }?.getAsJsonArray("child")?.map { it.asJsonObject.s("id") } ?: emptyList()
            val list = rows("courses").filter { (cid.isEmpty() || it.s("cate_id") == cid || it.s("cate_id") in children) && matches(it, r.str("keywords"), "title") }
            obj("total" to list.size, "data" to arr(list.page(r).map { courseItem(it) }))
        }
        route("course/info") { r ->
            val c = need("courses", r.str("id")); val u = optUser(r)
            val studied = rows("course_study").filter { it.s("user_id") == u?.s("id") }
            courseItem(c).apply {
                add("unit", arr(c.getAsJsonArray("unit").map { un -> un.asJsonObject.copy().apply {
                    addProperty("course_id", c.s("id"))
                    add("course", arr(getAsJsonArray("course").map { l -> l.asJsonObject.copy().apply {
                        addProperty("course_id", c.s("id")); addProperty("unit_id", un.asJsonObject.s("id")); addProperty("image", url(l.asJsonObject.s("image")))
                        addProperty("video", url(l.asJsonObject.s("video")))
                        addProperty("study_status", studied.firstOrNull { it.s("content_id") == l.asJsonObject.s("id") }?.s("status") ?: "0")
                        addProperty("createtime", c.i("createtime")); addProperty("select", false)
                    } }))
                } }))
                addProperty("course_count", c.getAsJsonArray("unit").sumOf { it.asJsonObject.getAsJsonArray("course").size() }.toString())
                add("comment_list", courseComments(c.s("id"), 1))
            }
        }
        route("course/startcourse") { r -> study(r, "0") }
        route("course/endcourse") { r -> study(r, "1") }
        route("course/comment") { r ->
            val u = user(r); need("courses", r.str("id"))
            if (r.str("content").isBlank()) throw Fail(0, "请输入评论内容")
            table("course_comments").add(obj("id" to newId(), "item_id" to r.str("id"), "type" to "course", "user_id" to u.s("id"), "content" to r.str("content"),
                "createtime" to now(), "updatetime" to now(), "level" to u.s("level"), "bonsai_id" to ""))
            ok()
        }
        route("course/commentlist") { r -> courseComments(r.str("id"), r.page()) }
    }
    private fun courseComments(id: String, page: Int): JsonObject {
        val list = rows("course_comments").filter { it.s("item_id") == id }.sortedByDescending { it.i("createtime") }
        return obj("total" to list.size.toString(), "data" to arr(list.drop((page - 1) * 10).take(10).map { comment(it) }))
    }
    private fun study(r: Request, status: String): JsonElement {
        val u = user(r); need("courses", r.str("course_id"))
        val row = rows("course_study").firstOrNull { it.s("user_id") == u.s("id") && it.s("content_id") == r.str("content_id") }
        if (row == null) table("course_study").add(obj("user_id" to u.s("id"), "course_id" to r.str("course_id"), "content_id" to r.str("content_id"), "status" to status))
        else if (status == "1") row.addProperty("status", "1")
        return ok()
    }

    // ---- shop ----
    private fun goodsItem(g: JsonObject) = obj("id" to g.i("id"), "title" to g.s("title"), "image" to url(g.s("image")), "price" to g.s("price"),
        "original_price" to g.s("original_price"), "sale" to g.i("sales"), "subtitle" to g.s("subtitle"))
    private fun sku(g: JsonObject, id: Int): JsonObject? = g.getAsJsonArray("sku_price").map { it.asJsonObject }.firstOrNull { it.i("id") == id }
        ?: g.getAsJsonArray("sku_price").firstOrNull()?.asJsonObject
    private fun goodsDetail(g: JsonObject, viewer: JsonObject?) = g.copy().apply {
        addProperty("image", url(g.s("image")))
        add("images", urls(g.getAsJsonArray("images")))
        add("sku_price", arr(g.getAsJsonArray("sku_price").map { s -> s.asJsonObject.copy().apply { addProperty("image", url(s.asJsonObject.s("image"))); addProperty("select", false) } }))
        add("current_sku_price", getAsJsonArray("sku_price").firstOrNull() ?: JsonNull.INSTANCE)
        addProperty("is_favorite", if (rows("goods_favorites").any { it.i("goods_id") == g.i("id") && it.s("user_id") == viewer?.s("id") }) 1 else 0)
    }
    private fun shop() {
        route("shop/category/list") { _ -> arr(rows("categories")) }
        route("shop/goods/goodslist") { r ->
            val cid = r.int("category_ids")
            val k = r.str("keywords")
            arr(rows("goods").filter { (cid == 0 || it.i("category_id") == cid) && matches(it, k, "title", "subtitle") }.page(r).map { goodsItem(it) })
        }
        route("shop/goods/recgoodslist") { r -> arr(rows("goods").filter { it.s("is_recommend") == "1" }.page(r).map { goodsItem(it) }) }
        route("shop/goods/detail") { r -> val g = need("goods", r.str("id")); g.addProperty("views", g.i("views") + 1); goodsDetail(g, optUser(r)) }
        route("shop/goods/commentlist") { r -> arr(rows("goods_comments").filter { it.i("goods_id") == r.int("goods_id") }.sortedByDescending { it.i("createtime") }.page(r).map { goodsComment(it) }) }
        route("shop/goods/mycomment") { r -> arr(mine("goods_comments", r).sortedByDescending { it.i("createtime") }.page(r).map { c -> goodsComment(c).apply { add("goods", goodsItem(need("goods", c.s("goods_id")))) } }) }
        route("shop/goods/favorite") { r ->
            val u = user(r); need("goods", r.str("goods_id"))
            val added = toggle("goods_favorites", obj("goods_id" to r.int("goods_id"), "user_id" to u.s("id")))
            JsonPrimitive(if (added) "收藏成功" else "取消收藏")
        }
        route("shop/goods/favoritelist") { r ->
            arr(mine("goods_favorites", r).page(r).map { f -> obj("id" to f.i("goods_id"), "goods_id" to f.i("goods_id"), "goods" to goodsItem(need("goods", f.s("goods_id")))) })
        }
        route("shop/cart/index") { r ->
            val items = mine("cart", r).map { c ->
                val g = find("goods", c.s("goods_id"))
                obj("id" to c.i("id"), "goods_id" to c.i("goods_id"), "goods_num" to c.i("goods_num"), "sku_price_id" to c.i("sku_price_id"),
                    "image" to url(g?.s("image") ?: ""), "goods" to g?.let { goodsItem(it) }, "isSelect" to false,
                    "sku_price" to g?.let { sku(it, c.i("sku_price_id")) })
            }
            obj("normal" to arr(items.filter { !it.get("goods").isJsonNull }), "expired" to arr(items.filter { it.get("goods").isJsonNull }))
        }
        route("shop/cart/add") { r ->
            val u = user(r); val g = need("goods", r.str("goods_id"))
            val num = maxOf(1, r.int("goods_num"))
            val skuId = sku(g, r.int("sku_price_id"))?.i("id") ?: 0
            val existing = mine("cart", r).firstOrNull { it.i("goods_id") == g.i("id") && it.i("sku_price_id") == skuId }
            if (existing != null) existing.addProperty("goods_num", existing.i("goods_num") + num)
            else table("cart").add(obj("id" to newId().toInt(), "user_id" to u.s("id"), "goods_id" to g.i("id"), "sku_price_id" to skuId, "goods_num" to num))
            ok()
        }
        route("shop/cart/edit") { r ->
            val c = mine("cart", r).firstOrNull { it.i("id") == r.int("id") } ?: throw Fail(0, "购物车中没有该商品")
            if (r.int("goods_num") < 1) throw Fail(0, "数量不能小于1")
            c.addProperty("goods_num", r.int("goods_num")); ok()
        }
        route("shop/cart/delete") { r ->
            val ids = r.fields["ids"]?.let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asInt } else r.str("ids").split(',').mapNotNull { s -> s.trim().toIntOrNull() } } ?: emptyList()
            val u = user(r).s("id")
            table("cart").removeAll { it.asJsonObject.s("user_id") == u && it.asJsonObject.i("id") in ids }
            ok()
        }
        route("shop/address/index") { r -> arr(mine("addresses", r).map { address(it) }) }
        route("shop/address/defaults") { r -> mine("addresses", r).let { a -> a.firstOrNull { it.i("is_default") == 1 } ?: a.firstOrNull() }?.let { address(it) } }
        route("shop/address/setdefaults") { r ->
            val list = mine("addresses", r)
            if (list.none { it.i("id") == r.int("id") }) throw Fail(0, "地址不存在")
            list.forEach { it.addProperty("is_default", if (it.i("id") == r.int("id")) 1 else 0) }; null
        }
        route("shop/address/edit") { r ->
            val u = user(r)
            listOf("consignee", "phone", "address").forEach { if (r.str(it).isBlank()) throw Fail(0, "请填写完整地址") }
            val a = mine("addresses", r).firstOrNull { r.int("id") != 0 && it.i("id") == r.int("id") }
                ?: obj("id" to newId().toInt(), "user_id" to u.s("id"), "is_default" to 0).also { table("addresses").add(it) }
            listOf("consignee", "phone", "address", "province_name", "city_name", "area_name").forEach { a.addProperty(it, r.str(it)) }
            listOf("province_id", "city_id", "area_id").forEach { a.addProperty(it, r.int(it)) }
            if (r.int("is_default") == 1 || mine("addresses", r).size == 1) mine("addresses", r).forEach { it.addProperty("is_default", if (it === a) 1 else 0) }
            null
        }
        route("shop/address/del") { r -> val u = user(r).s("id"); table("addresses").removeAll { it.asJsonObject.s("user_id") == u && it.asJsonObject.i("id") == r.int("id") }; JsonPrimitive("删除成功") }
        route("shop/address/area") { _ -> db.getAsJsonObject("areas") }
        route("shop/order/reasonlist") { _ -> arr(rows("refund_reasons")) }
        route("shop/order/expresslist") { _ -> arr(rows("express_companies")) }
    }
    private fun address(a: JsonObject) = a.copy().apply { remove("user_id") }
    private fun goodsComment(c: JsonObject) = c.copy().apply { add("user", poster(c.s("user_id"))); add("images", urls(c.getAsJsonArray("images"))) }

    // ---- orders ----
    private val statusNames = mapOf("nopay" to "待付款", "nosend" to "待发货", "noget" to "待收货", "nocomment" to "待评价", "finish" to "已完成", "cancel" to "已取消")
    /** An order's state as the app reads it: the part after an after-sale prefix ("aftersale|noget" is noget). */
    private fun state(o: JsonObject) = o.s("status_code").substringAfter('|')
    private fun orderLines(req: Request): List<Triple<JsonObject, JsonObject?, Int>> {
        val goodsList = req.fields["goods_list"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?: throw Fail(0, "请选择商品")
        return goodsList.map { item ->
            val g = need("goods", item.s("goods_id"))
            val s = sku(g, item.i("sku_price_id"))
            val num = maxOf(1, item.i("goods_num"))
            if (s != null && s.i("stock") < num) throw Fail(0, "库存不足")
            Triple(g, s, num)
        }
    }
    private fun price(g: JsonObject, s: JsonObject?): Double = (s?.s("price") ?: g.s("price")).toDoubleOrNull() ?: 0.0
    private fun order(o: JsonObject) = o.copy().apply {
        addProperty("status_name", statusNames[state(o)] ?: "")
        addProperty("status_desc", statusNames[state(o)] ?: "")
        add("item", arr(o.getAsJsonArray("item").map { it.asJsonObject.copy().apply { addProperty("status_code", o.s("status_code")) } }))
    }
    private fun myOrder(r: Request, key: String = "id") = mine("orders", r).firstOrNull { it.i("id") == r.int(key) } ?: throw Fail(0, "订单不存在")
    private fun setStatus(r: Request, from: Set<String>, to: String?): JsonElement {
        val o = myOrder(r, if (r.fields.containsKey("order_id")) "order_id" else "id")
        if (state(o) !in from) throw Fail(0, "订单状态不允许此操作")
        if (to == null) table("orders").remove(o) else o.addProperty("status_code", o.s("status_code").removeSuffix(state(o)) + to)
        return ok()
    }

    private fun orders() {
        route("shop/order/pre") { r ->
            val lines = orderLines(r)
            val goods = lines.map { (g, s, n) ->
                obj("goods_num" to n, "goods_id" to g.i("id"), "goods_price" to price(g, s), "dispatch_amount" to g.s("dispatch_amount").toDoubleOrNull(),
                    "freight_insurance" to 0, "detail" to goodsDetail(g, null).apply { add("current_sku_price", s ?: JsonNull.INSTANCE) })
            }
            val dispatch = lines.sumOf { it.first.s("dispatch_amount").toDoubleOrNull() ?: 0.0 }
            obj("new_goods_list" to arr(goods), "dispatch_amount" to dispatch, "total_amount" to lines.sumOf { (g, s, n) -> price(g, s) * n } + dispatch)
        }
        route("shop/order/createOrder") { r ->
            val u = user(r); val lines = orderLines(r)
            val addr = mine("addresses", r).firstOrNull { it.i("id") == r.int("address_id") } ?: throw Fail(0, "请选择收货地址")
            val id = newId().toInt()
            val dispatch = lines.sumOf { it.first.s("dispatch_amount").toDoubleOrNull() ?: 0.0 }
            val items = lines.map { (g, s, n) ->
                s?.addProperty("stock", s.i("stock") - n)
                obj("id" to newId().toInt(), "goods_id" to g.i("id"), "goods_title" to g.s("title"), "goods_sku_text" to (s?.s("goods_sku_text") ?: ""),
                    "goods_price" to price(g, s), "goods_num" to n, "goods_image" to url(g.s("image")), "dispatch_fee" to g.s("dispatch_amount").toDoubleOrNull(), "comment_status" to 0)
            }
            val o = obj("id" to id, "user_id" to u.s("id"), "order_sn" to "PJ${now()}$id", "status_code" to "nopay", "goods_amount" to lines.sumOf { (g, s, n) -> price(g, s) * n },
                "dispatch_amount" to dispatch, "total_amount" to lines.sumOf { (g, s, n) -> price(g, s) * n } + dispatch, "item" to arr(items),
                "consignee" to addr.s("consignee"), "phone" to addr.s("phone"), "province_name" to addr.s("province_name"), "city_name" to addr.s("city_name"),
                "area_name" to addr.s("area_name"), "address" to addr.s("address"), "remark" to r.str("remark"), "createtime" to now(), "paytime" to null,
                "transaction_id" to "", "paytype" to "")
            table("orders").add(o)
            val bought = lines.map { it.first.i("id") }
            table("cart").removeAll { it.asJsonObject.s("user_id") == u.s("id") && it.asJsonObject.i("goods_id") in bought }
            order(o)
        }
        route("shop/order/index") { r ->
            val type = r.str("type")
            arr(mine("orders", r).filter { type.isEmpty() || type == "all" || state(it) == type }.sortedByDescending { it.i("createtime") }.page(r).map { order(it) })
        }
        route("shop/order/detail") { r -> order(myOrder(r)) }
        route("shop/order/cancel") { r -> setStatus(r, setOf("nopay"), "cancel") }
        route("shop/order/delete") { r -> setStatus(r, setOf("cancel", "finish", "invalid"), null) }
        route("shop/order/confirm") { r -> setStatus(r, setOf("noget"), "nocomment") }
        route("shop/order/remindship") { r -> setStatus(r, setOf("nosend"), "nosend") }
        route("shop/order/pay") { r ->
            val o = myOrder(r, "order_id")
            // Only the shape of the payment requests matches the providers. The WeChat sign is the
            // hex of the order number's Java hash code, not a signature WeChat Pay computes with a
            // merchant key, and the Alipay order string carries no sign field.
            if (o.s("status_code") != "nopay") throw Fail(0, "订单状态不允许此操作")
            // The payment request for the SDK; no provider here ever reports the order paid.
            if (r.str("pay_type") == "wechat") obj("appid" to "stub-appid", "partnerid" to "stub-partner", "prepayid" to "prepay_" + o.s("order_sn"),
                "timestamp" to now().toString(), "noncestr" to newId(), "package" to "Sign=WXPay", "sign" to Integer.toHexString(o.s("order_sn").hashCode()))
            else JsonPrimitive("app_id=stub&biz_content={\"out_trade_no\":\"${o.s("order_sn")}\",\"total_amount\":\"${o.s("total_amount")}\"}")
        }
        route("shop/order/evaluatelist") { r -> arr(myOrder(r, "order_id").getAsJsonArray("item").map { it.asJsonObject }.filter { it.i("comment_status") == 0 }) }
        route("shop/order/comment") { r ->
            val u = user(r); val o = myOrder(r)
            if (state(o) != "nocomment") throw Fail(0, "订单状态不允许此操作")
            if (r.str("content").isBlank()) throw Fail(0, "请输入评价内容")
            val item = o.getAsJsonArray("item").map { it.asJsonObject }.firstOrNull { it.i("id") == r.int("order_item_id") } ?: o.getAsJsonArray("item").first().asJsonObject
            table("goods_comments").add(obj("id" to newId().toInt(), "goods_id" to item.i("goods_id"), "user_id" to u.s("id"), "content" to r.str("content"),
                "level" to (r.str("level").toDoubleOrNull() ?: 5.0), "images" to arr(r.str("images").split(',').filter { it.isNotBlank() }.map { JsonPrimitive(it) }), "createtime" to now()))
            item.addProperty("comment_status", 1)
            if (o.getAsJsonArray("item").all { it.asJsonObject.i("comment_status") == 1 }) o.addProperty("status_code", o.s("status_code").removeSuffix(state(o)) + "finish")
            ok()
        }
        route("shop/order/querylist") { r ->
            val o = myOrder(r, "order_id")
            arr(rows("deliveries").filter { it.i("order_id") == o.i("id") }.map { it.copy().apply { add("item", o.getAsJsonArray("item")) } })
        }
        route("shop/order/querydetail") { r ->
            myOrder(r, "order_id")
            rows("deliveries").firstOrNull { it.i("order_id") == r.int("order_id") && (r.int("id") == 0 || it.i("id") == r.int("id")) } ?: throw Fail(0, "暂无物流信息")
        }
        route("shop/order/aftersale") { r ->
            val u = user(r); val o = myOrder(r, "order_id")
            if (o.s("status_code").substringAfter('|') in setOf("nopay", "cancel")) throw Fail(0, "订单状态不允许此操作")
            val item = o.getAsJsonArray("item").map { it.asJsonObject }.firstOrNull { it.i("id") == r.int("order_item_id") } ?: o.getAsJsonArray("item").first().asJsonObject
            val reason = r.str("reason").ifEmpty { throw Fail(0, "请选择退款原因") }
            val type = r.str("type").ifEmpty { "refund" }
            table("aftersales").add(obj("id" to newId().toInt(), "user_id" to u.s("id"), "order_id" to o.i("id"), "aftersale_sn" to "AS${now()}", "type" to type,
                "type_text" to if (type == "return") "退货退款" else "仅退款", "goods_title" to item.s("goods_title"), "goods_sku_text" to item.s("goods_sku_text"),
                "goods_image" to item.s("goods_image"), "goods_price" to item.s("goods_price").toDoubleOrNull(), "goods_num" to item.i("goods_num"),
                "refund_fee" to (r.str("refund_fee").toDoubleOrNull() ?: item.s("goods_price").toDoubleOrNull()), "reason" to reason, "content" to r.str("content"),
                "images" to r.str("images"), "aftersale_status" to 0, "refund_status" to 0, "createtime" to now()))
            o.addProperty("status_code", "aftersale|" + o.s("status_code").substringAfter('|'))
            ok()
        }
        val afterText = mapOf(0 to "申请中", 1 to "处理中", 2 to "已完成", -1 to "已取消")
        fun after(a: JsonObject) = a.copy().apply { addProperty("aftersale_status_text", afterText[a.i("aftersale_status")]); addProperty("aftersale_status_desc", afterText[a.i("aftersale_status")]) }
        fun myAfter(r: Request) = mine("aftersales", r).firstOrNull { it.i("id") == r.int("id") } ?: throw Fail(0, "售后单不存在")
        route("shop/order/afterlist") { r -> arr(mine("aftersales", r).sortedByDescending { it.i("createtime") }.page(r).map { after(it) }) }
        route("shop/order/afterdetail") { r -> after(myAfter(r)) }
        route("shop/order/aftercancel") { r -> val a = myAfter(r); if (a.i("aftersale_status") != 0) throw Fail(0, "售后单状态不允许此操作"); a.addProperty("aftersale_status", -1); ok() }
        route("shop/order/afterdelete") { r -> val a = myAfter(r); if (a.i("aftersale_status") !in setOf(-1, 2)) throw Fail(0, "售后单状态不允许此操作"); table("aftersales").remove(a); ok() }
        route("shop/order/afterexpress") { r ->
            val a = myAfter(r)
            if (r.str("express_name").isBlank() || r.str("express_code").isBlank()) throw Fail(0, "请填写物流信息")
            a.addProperty("express_name", r.str("express_name")); a.addProperty("express_no", r.str("express_code")); a.addProperty("aftersale_status", 1)
            ok()
        }
    }

    // ---- vote and live ----
    private fun entry(e: JsonObject, viewer: JsonObject?) = e.copy().apply {
        addProperty("image", url(e.s("image")))
        addProperty("votes", rows("votes").count { it.i("entry_id") == e.i("id") })
        addProperty("is_vote", if (rows("votes").any { it.i("entry_id") == e.i("id") && it.s("user_id") == viewer?.s("id") }) 1 else 0)
        addProperty("share_url", baseUrl() + "share/entry/" + e.s("id"))
        add("images", urls(e.getAsJsonArray("images")))
    }
    private fun voteAndLive() {
        route("vote/activity") { _ -> db.getAsJsonObject("vote").copy().apply { addProperty("image", url(get("image").asString)) } }
        route("vote/entries") { r ->
            val v = optUser(r)
            arr(rows("entries").filter { it.i("vote_id") == r.int("vote_id") && matches(it, r.str("keywords"), "title") && it.i("status") == 1 }.page(r).map { entry(it, v) })
        }
        route("vote/entrydetails") { r -> entry(need("entries", r.str("id")), optUser(r)) }
        route("vote/rank") { r -> arr(rows("entries").filter { it.i("vote_id") == r.int("vote_id") && it.i("status") == 1 }.map { entry(it, null) }.sortedByDescending { it.i("votes") }) }
        route("vote/vote") { r ->
            val u = user(r); val e = need("entries", r.str("work_id").ifEmpty { r.str("id") })
            if (rows("votes").any { it.i("entry_id") == e.i("id") && it.s("user_id") == u.s("id") }) throw Fail(0, "您已投过票")
            table("votes").add(obj("entry_id" to e.i("id"), "user_id" to u.s("id"))); ok()
        }
        route("vote/apply") { r ->
            val u = user(r)
            if (r.str("title").isBlank()) throw Fail(0, "请输入作品名称")
            val images = r.str("images").split(',').filter { it.isNotBlank() }
            table("entries").add(obj("id" to newId().toInt(), "vote_id" to r.int("vote_id"), "user_id" to u.s("id"), "title" to r.str("title"),
                "synopsis" to r.str("synopsis"), "details" to r.str("details"), "image" to (images.firstOrNull() ?: ""), "images" to images, "status" to 0))
            ok()
        }
        route("studio/list") { r -> arr(rows("live_rooms").page(r).map { it.copy().apply { addProperty("image", url(it.s("image"))) } }) }
        // RongCloud's tokens come from its server API. Here the token is built locally as the user
        // id, a colon and the hex hash of the id plus "im" (user 1001 gets "1001:" and a hex
        // string), and RongIMClient reads the user from the part before the colon.
        route("studio/ronyuntoken") { r -> val u = user(r); JsonPrimitive(u.s("id") + ":" + Integer.toHexString((u.s("id") + "im").hashCode())) }
    }
}

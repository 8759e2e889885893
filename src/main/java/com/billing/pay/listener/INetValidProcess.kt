/*
 * Verifies a purchase by sending an HTTP request whose URL, headers and body come from subclass
 * hooks, and then letting the subclass judge the outcome. verifyPurchase is final. It opens the
 * connection, sets the request method, a property and 5-second timeouts, adds the subclass headers
 * and writes the UTF-8 body. If shouldReadResponse returns true, it drains the response with
 * readFully before asking isValidResponse. A skipped read or an exception inside the try yields
 * false.
 */
package com.billing.pay.listener

import app.billing.purchase.StringKeys
import app.billing.purchase.verify.PurchaseVerifier

import android.text.TextUtils

import com.billing.pay.db.VipStatus

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.HashMap

/**
 * 描述一个网络请求周期
 *
 */
abstract class INetValidProcess : PurchaseVerifier {

    abstract fun getUrl(): String

    abstract fun getRequestHeaders(): Map<String, String>?

    abstract fun getRequestBody(): String

    abstract fun shouldReadResponse(): Boolean

    abstract fun isValidResponse(): Boolean

    final override fun verifyPurchase(status: VipStatus): Boolean {
        val url = getUrl()
        // An empty URL throws here, before the try block, so this exception reaches the caller
        // instead of turning into false.
        if (TextUtils.isEmpty(url)) throw NullPointerException(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))

        var conn: HttpURLConnection? = null
        try {
            conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = StringKeys.decrypt(byteArrayOf(), byteArrayOf())
            conn.setRequestProperty(StringKeys.decrypt(byteArrayOf(), byteArrayOf()),
                StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            // doOutput has to be true before outputStream is requested, or HttpURLConnection
            // refuses to provide a stream for the body.
            conn.doOutput = true
            getRequestHeaders()?.apply {
                forEach { entry ->
                    conn.setRequestProperty(entry.key, entry.value)
                }
            }
            //一定要先设置请求行和请求头，后设置请求体
            val send = conn.outputStream
            send.write(getRequestBody().toByteArray(StandardCharsets.UTF_8))
            send.flush()
            send.close()
            //获取输入流时发起请求
            val inputStream = conn.inputStream
            //收集响应头
            val responseHeaders = HashMap<String?, String?>()
            for (i in 0 until conn.headerFields.size) {
                // The key at index 0 can be null for the status line, and HashMap accepts null
                // keys.
                val headerFieldKey = conn.getHeaderFieldKey(i)
                val headerField = conn.getHeaderField(i)
                responseHeaders[headerFieldKey] = headerField
            }

            var returned = false
            if (shouldReadResponse()) {
                readFully(inputStream)
                returned = isValidResponse()
            }

            return returned
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            conn?.disconnect()
        }

        return false
    }

    companion object {
        /**
         * Copies the stream in 8192-byte chunks until read returns zero or less, then returns the
         * collected bytes. It returns null after an IOException, and both streams are closed
         * either way.
         */
        fun readFully(stream: InputStream): ByteArray? {
            var stream = stream
            stream = BufferedInputStream(stream)
            val buffer = ByteArrayOutputStream()
            val output = BufferedOutputStream(buffer)

            try {
                val bytes = ByteArray(8192)
                var read: Int
                while (stream.read(bytes).also { read = it } > 0) {
                    output.write(bytes, 0, read)
                }
                output.flush()
                return buffer.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    output.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }
}

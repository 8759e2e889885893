/*
 * Small top-level helpers that build strings, maps and layout values and pass messages to several
 * SDK loggers. Many take a StringBuilder or StringBuffer from the caller and mutate it, so the
 * caller's buffer changes as well as the returned value. They hold no state, and each call stands
 * alone.
 */
package com.jaldalix.life360.locationtracker.findmykids

import android.os.Bundle
import android.widget.RelativeLayout

import com.github.megatronking.stringfog.xor.StringFogImpl
import com.inmobi.media.b2
import com.inmobi.media.e5
import com.inmobi.media.gb
import com.mbridge.msdk.foundation.tools.ae
import com.mbridge.msdk.foundation.tools.aj
import com.umeng.commonsdk.debug.UMLogUtils

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Intrinsics

import org.json.JSONException
import org.json.JSONObject

public fun logWithPrefix(prefix: String?, message: String?, tag: String?) {
    // A null prefix makes the StringBuilder constructor throw NullPointerException; a null message
    // is appended as "null".
    ae.a(tag, StringBuilder(prefix).append(message).toString())
}

/**
 * Mutates the caller's builder; a throwable without a message appends "null".
 */
public fun logThrowableMessage(e: Throwable, builder: StringBuilder, tag: String?) {
    builder.append(e.message)
    ae.a(tag, builder.toString())
}

public fun reportJsonError(e: JSONException?, listener: com.inmobi.media.p5) {
    listener.a(b2(e))
}

public fun writeWithControllerTag(expression: String?, logger: e5, message: String?) {
    val tag: String = com.inmobi.ads.controllers.a_2.k()
    logger.c(tag, message)
}

public fun dp(d: Float): Int {
    return aj.a(com.mbridge.msdk.foundation.controller.c.l().c(), d)
}

/**
 * Can be negative: "abc" with amount 5 gives -2.
 */
public fun lengthMinus(text: String, expression: String?, amount: Int): Int {
    return text.length - amount
}

public fun layoutParamsWithRule(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
    val params = RelativeLayout.LayoutParams(width, height)
    params.addRule(rule)
    return params
}

/**
 * Duration is converted before the call: SECONDS and 5 give 5000; TimeUnit.toMillis saturates at
 * the Long limits instead of overflowing.
 */
public fun settingWithMillis(unit: TimeUnit, duration: Long, key: String?): com.applovin.impl.sdk.c.b {
    return com.applovin.impl.sdk.c.b.d(key, unit.toMillis(duration))
}

public fun lookupForCurrentApp(source: com.mbridge.msdk.c.h): com.mbridge.msdk.c.g {
    return source.b(com.mbridge.msdk.foundation.controller.c.l().k())
}

/**
 * End index is endBase + endOffset: "hello", start 1, 2 + 1 gives "el"; an end past the length or
 * before start throws IndexOutOfBoundsException.
 */
public fun subSequenceToSum(endBase: Int, endOffset: Int, text: String, start: Int): String {
    return text.subSequence(start, endBase + endOffset).toString()
}

/**
 * ("id=", 42, ";") gives "id=42;"; a null suffix appends "null", while a null prefix throws in the
 * constructor.
 */
public fun concatWithLong(prefix: String?, value: Long, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

public fun appendLogUrl(url: String?, builder: StringBuilder): String {
    builder.append(UMLogUtils.makeUrl(url))
    return builder.toString()
}

public fun appendWithChar(builder: StringBuilder, text: String?, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
}

public fun appendBoth(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

public fun newBuilderWith(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

public fun newBuilderAfterCheck(checkedValue: String, expression: String?, start: String?): StringBuilder {
    return StringBuilder(start)
}

/**
 * Appends to the old builder, copies all of it into the buffer, then returns a new builder seeded
 * with next: builder "a", 5, "b" puts "a5b" into the buffer. Keep using the returned builder.
 */
public fun flushIntInto(builder: StringBuilder, number: Int, text: String?, buffer: StringBuffer, next: String?): StringBuilder {
    builder.append(number)
    builder.append(text)
    buffer.append(builder.toString())
    return StringBuilder(next)
}

public fun flushStringsInto(builder: StringBuilder, first: String?, second: String?, buffer: StringBuffer, next: String?): StringBuilder {
    builder.append(first)
    builder.append(second)
    buffer.append(builder.toString())
    return StringBuilder(next)
}

/**
 * Same pattern with a StringBuilder target.
 */
public fun flushInto(builder: StringBuilder, text: String?, target: StringBuilder, next: String?): StringBuilder {
    builder.append(text)
    target.append(builder.toString())
    return StringBuilder(next)
}

/**
 * HashMap accepts a null key or value here.
 */
public fun hashMapOfPair(key: String?, value: String?): HashMap<String?, String?> {
    val map = HashMap<String?, String?>()
    map[key] = value
    return map
}

/**
 * Iterating the wrapper still requires synchronizing on the returned list.
 */
public fun newSynchronizedList(): MutableList<Any?> {
    return Collections.synchronizedList(ArrayList<Any?>())
}

public fun jsonObjectOf(key: String?, value: Int): JSONObject {
    val json = JSONObject()
    json.put(key, value)
    return json
}

/**
 * Keys are written in order, so a repeated key keeps its later value: firstKey equal to thirdKey
 * stores thirdValue.
 */
public fun putFour(
    firstValue: Int,
    map: HashMap<String?, Int>,
    firstKey: String?,
    secondValue: Int,
    secondKey: String?,
    thirdValue: Int,
    thirdKey: String?,
    fourthValue: Int,
    fourthKey: String?
) {
    map[firstKey] = firstValue
    map[secondKey] = secondValue
    map[thirdKey] = thirdValue
    map[fourthKey] = fourthValue
}

public fun logWithBundle(
    source: com.applovin.impl.mediation.g,
    builder: StringBuilder,
    text: String?,
    bundle: Bundle?,
    logger: com.applovin.impl.sdk.x,
    tag: String?
) {
    // Output order is the value from g.d(source), then text, then the bundle's toString, or "null"
    // for a null bundle.
    builder.append(com.applovin.impl.mediation.g.d(source))
    builder.append(text)
    builder.append(bundle)
    logger.g(tag, builder.toString())
}

// Always throws.
public fun throwUninitialized(impl: StringFogImpl, data: ByteArray?, key: ByteArray?): Nothing {
    // If Intrinsics.l returns, the explicit throw keeps the Nothing return type true.
    Intrinsics.l(StringFogImpl.a(data, key))
    throw NullPointerException()
}

public fun logWithNumber(prefix: String?, number: Int, tag: String?) {
    com.applovin.exoplayer2.l.q.h(tag, StringBuilder(prefix).append(number).toString())
}

/**
 * Fetches the tag on each call like writeWithControllerTag, but logs through logger.b instead of
 * logger.c.
 */
public fun sendWithControllerTag(expression: String?, logger: e5, message: String?) {
    val tag: String = com.inmobi.ads.controllers.a_2.k()
    logger.b(tag, message)
}

public fun logConcatTo(prefix: String?, message: String?, logger: com.applovin.impl.sdk.x, tag: String?) {
    logger.f(tag, StringBuilder(prefix).append(message).toString())
}

public fun writeObjectWithSuffix(checkedValue: String, expression: String?, value: gb?, suffix: String?, logger: e5, tag: String?) {
    // String templates print null as "null": a null value with suffix "x" logs "nullx".
    logger.c(tag, "$value$suffix")
}

public fun sendExceptionMessage(checkedValue: String, expression: String?, e: Exception, suffix: String?, logger: e5, tag: String?) {
    logger.b(tag, "${e.message}$suffix")
}

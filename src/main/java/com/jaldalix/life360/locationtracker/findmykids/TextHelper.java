/*
 * Collects small static helpers that build strings by appending their arguments in order, either
 * to a new StringBuilder or to one the caller passes in. A few helpers cover JSON, layout rules,
 * math and throwing. The class also implements three callback interfaces: a returns the
 * registrar's components, while b and c do nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.parser.JSONLexerBase;
import com.applovin.mediation.MaxAdListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.inmobi.media.b2;

import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

public final class TextHelper implements Deferred.DeferredHandler, ComponentRegistrarProcessor, TransportScheduleCallback {

	public static void logConcat(
			String first,
			String second,
			String third,
			com.applovin.impl.sdk.x logger,
			String tag
	) {
		// new StringBuilder(first) throws NullPointerException for a null first, while a null
		// second or third is appended as the text null.
		logger.f(tag, new StringBuilder(first).append(second).append(third).toString());
	}

	/**
	 * Mutates the caller's builder; for example 3, ":", 4, "px" appends 3:4px.
	 */
	public static void appendValues(StringBuilder sb, int first, String second, int third, String fourth) {
		sb.append(first);
		sb.append(second);
		sb.append(third);
		sb.append(fourth);
	}

	public static void appendListenerAndLog(
			StringBuilder sb,
			MaxAdListener listener,
			com.applovin.impl.sdk.x logger,
			String tag
	) {
		// append uses String.valueOf, so a null listener adds null; the logged text includes
		// anything already in the builder.
		sb.append(listener);
		logger.f(tag, sb.toString());
	}

	public static void appendStrings(StringBuilder sb, String first, String second, String third, String fourth) {
		sb.append(first);
		sb.append(second);
		sb.append(third);
		sb.append(fourth);
	}

	public static com.mbridge.msdk.foundation.same.report.s buildReport(String event) {
		// Constructs s through its nested a_2 builder with the event and returns what a yields.
		return new com.mbridge.msdk.foundation.same.report.s.a_2(event).a();
	}

	public static String viewLabel(RecyclerView view, StringBuilder sb) {
		// Appends to the caller's builder and returns its full text, earlier content included.
		sb.append(view.exceptionLabel());
		return sb.toString();
	}

	public static String classNameConcat(Number number, String suffix) {
		// Uses the runtime class, so an Integer gives java.lang.Integer followed by suffix; a null
		// number or null suffix throws NullPointerException.
		return number.getClass().getName().concat(suffix);
	}

	public static String concatStringInt(String prefix, int value) {
		// For example "page " and 2 give page 2.
		return new StringBuilder(prefix).append(value).toString();
	}

	public static String concatStringIntString(String prefix, int value, String suffix) {
		// For example "id=", 7 and ";" give id=7;.
		return new StringBuilder(prefix).append(value).append(suffix).toString();
	}

	public static String concatStringIntStringInt(String prefix, int first, String middle, int second) {
		// For example "w=", 4, " h=" and 3 give w=4 h=3.
		return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
	}

	public static String concatMixedFive(String prefix, int first, String middle, int second, String suffix) {
		return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
	}

	public static String concatMixedFour(String prefix, int value, String second, String third) {
		return new StringBuilder(prefix).append(value).append(second).append(third).toString();
	}

	public static String concatObject(String prefix, Object value) {
		return new StringBuilder(prefix).append(value).toString();
	}

	public static String concatStrings(String first, String second) {
		return new StringBuilder(first).append(second).toString();
	}

	public static String concatWithChar(String prefix, String second, char suffix) {
		// The char is appended as one character, not as its numeric code.
		return new StringBuilder(prefix).append(second).append(suffix).toString();
	}

	/**
	 * Mutates and returns the caller's builder text; for example 5 and '%' append 5%.
	 */
	public static String appendIntCharToString(StringBuilder sb, int number, char suffix) {
		sb.append(number);
		sb.append(suffix);
		return sb.toString();
	}

	public static String appendIntStringToString(StringBuilder sb, int number, String suffix) {
		sb.append(number);
		sb.append(suffix);
		return sb.toString();
	}

	public static String appendLongStringToString(StringBuilder sb, long number, String suffix) {
		sb.append(number);
		sb.append(suffix);
		return sb.toString();
	}

	public static StringBuilder buildStringBuilder(String prefix, int middle, String suffix) {
		return new StringBuilder(prefix).append(middle).append(suffix);
	}

	public static StringBuilder buildStringBuilderThree(String first, String second, String third) {
		return new StringBuilder(first).append(second).append(third);
	}

	public static StringBuilder appendAndCreateBuilder(
			StringBuilder source,
			int number,
			StringBuilder target,
			String suffix
	) {
		// source keeps the appended number, its whole text is copied into target, and the returned
		// builder is new and holds only suffix.
		source.append(number);
		target.append(source.toString());
		return new StringBuilder(suffix);
	}

	public static JSONObject buildJsonPair(String first, int firstValue, String second, int secondValue) {
		try {
			JSONObject result = new JSONObject();
			// If first equals second, the second put overwrites the first, leaving one key; a null
			// key makes put throw JSONException.
			result.put(first, firstValue);
			result.put(second, secondValue);
			return result;
		} catch (Throwable thrown) {
			// rethrow passes the checked JSONException on unchanged, so this method needs no
			// throws clause.
			throw rethrow(thrown);
		}
	}

	public static void reportException(Exception exception, com.inmobi.media.p5 reporter) {
		// Wraps the exception in b2 before handing it to reporter.a.
		reporter.a(new b2(exception));
	}

	public static void addRuleWithHash(
			String value,
			int beginIndex,
			RelativeLayout.LayoutParams params,
			int verb
	) {
		// The anchor id is the hashCode of value from beginIndex on, so equal suffixes give equal
		// ids; a beginIndex past the length throws StringIndexOutOfBoundsException.
		params.addRule(verb, value.substring(beginIndex).hashCode());
	}

	public static void throwUnit(Unit value) {
		// Ignores value and throws NullPointerException on every call.
		throw new NullPointerException();
	}

	public static char charAtSum(int a, int b, int c, JSONLexerBase lexer) {
		// The int sum can overflow and wrap before it reaches X.
		return lexer.X(a + b + c);
	}

	public static double sinScaleOffset(double value, double scale, double offset) {
		// For example, value 0 gives exactly offset, and value PI/2 gives scale plus offset.
		return Math.sin(value) * scale + offset;
	}

	public static void throwNull() {
		throw new NullPointerException();
	}

	@Override
	public List a(ComponentRegistrar registrar) { return registrar.getComponents(); }

	@Override
	public void b(Provider provider) {}

	@Override
	public void c() {}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}

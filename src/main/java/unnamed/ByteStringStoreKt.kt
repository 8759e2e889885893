/*
 * Empty protobuf Kotlin DSL scope whose companion object is its only member.
 */
package unnamed

public object ByteStringStoreKt {
  @kotlin.Suppress("NAME_SHADOWING")
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl {
    public companion object
  }
}

/*
 * Empty protobuf Kotlin DSL scope holding a companion object and a proxy type for maps.
 */
package unnamed

public object UniversalRequestStoreKt {
  @kotlin.Suppress("NAME_SHADOWING")
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl {
    public companion object

    /**
     * Extending DslProxy needs this opt-in.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UniversalRequestMapProxy : com.google.protobuf.kotlin.DslProxy()
  }
}

// The grammar player's stored display settings: three switches, the playback speed step and a fourth switch.
package grammar.player

data class GrammarSettings(
    val flagA: Boolean,
    val flagB: Boolean,
    val flagC: Boolean,
    val speed: Int,
    val flagE: Boolean,
)

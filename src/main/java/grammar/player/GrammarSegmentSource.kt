// Where a grammar player's segments come from; SuspendMapper's kind 8 maps what it emits.
package grammar.player

interface GrammarSegmentSource

/*
 * The styles a highlighted span can take; TextHighlight and MessageRes default to Bold.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

enum class HighlightType {
    Underline,
    Bold,
    BoldAndUnderline,
    Italic,
    RelativeSize,
}

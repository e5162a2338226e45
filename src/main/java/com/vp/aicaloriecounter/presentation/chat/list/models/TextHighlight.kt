/*
 * Marks a substring of a literal message to be styled, using Bold unless another style is given.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

class TextHighlight(val text: String, val highlightType: HighlightType = HighlightType.Bold)

/*
 * Masks text: words containing @ become asterisks of the average word length, then every digit
 * becomes an asterisk.
 */
package com.microsoft.clarity.utils

internal object TextUtils {
  fun obfuscateNecessaryTextOnly(text: String): String {
    return obfuscateDigits(obfuscatePII(text))
  }

  fun obfuscatePII(text: String): String {
    val words =
      text.split(" ")

    return words
      .map { it.length }
      .average()
      .toInt()
      .let { averageWordLength ->
        words.joinToString(" ") {
          if (it.contains("@")) "*"
            .repeat(
              averageWordLength
            )
          else it
        }
      }
  }

  fun obfuscateDigits(text: String): String {
    return text.map { c ->
      if (c.isDigit()) {
        '*'
      } else {
        c
      }
    }.joinToString(
      ""
    )
  }
}

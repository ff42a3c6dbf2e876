package com.solnetro.base.apputil.values

/**
 * Values are distinct so receivers can tell share modes apart.
 */
object ShareActivityValues {
    // Intent flag for sharing multiple files.
    const val FLAG_INTENT_MULTIPLE_FILES = 3

    // Intent flag for sharing a single file.
    const val FLAG_INTENT_SINGLE_FILE = 2

    // Intent flag for sharing a single text.
    const val FLAG_INTENT_SINGLE_TEXT = 1
}

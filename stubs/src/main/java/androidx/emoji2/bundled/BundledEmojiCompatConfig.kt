// Stand-in for androidx.emoji2 bundled config (not served here): no emoji font is bundled, so loading fails cleanly and EmojiCompat ends in LOAD_STATE_FAILED.
package androidx.emoji2.bundled

import android.content.Context
import androidx.emoji2.text.EmojiCompat

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config(NoFontLoader) {
    private object NoFontLoader : EmojiCompat.MetadataRepoLoader {
        override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
            loaderCallback.onFailed(IllegalStateException("No bundled emoji font here"))
        }
    }
}

/*
 * Filename filter that accepts files whose last-modified time lies more than 30 days before now.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import com.zensalin.libcore.utils.DateUtil
import java.io.File
import java.io.FilenameFilter

internal object OldVideoFilter : FilenameFilter {
    override fun accept(dir: File, filename: String): Boolean {
        File(dir, filename).run {
            // A missing file reports 0, so its diff equals the whole current epoch time and it is
            // accepted.
            val lastModified = lastModified()
            DateUtil.getStringByFormat(lastModified, "yyyy-MM-dd HH:mm:ss")
            // 30 days is 2,592,000,000 ms, and because the comparison is strict, a file exactly
            // that old is rejected.
            val diff = System.currentTimeMillis() - lastModified
            // Matches files last modified more than 30 days ago
            return diff > 30L * 24 * 60 * 60 * 1000
        }
    }
}

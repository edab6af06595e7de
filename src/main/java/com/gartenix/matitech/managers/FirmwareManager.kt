/*
 * Installs firmware in two stages. First it extracts firmware.zip from the app's external
 * downloads folder into a local firmwareExtracted folder. Then it copies that tree into a document
 * tree the user chose, through the Storage Access Framework. unzipFilesToFirmwareDir runs the
 * steps in order: it resolves the tree, unzips, copies each top-level entry and then deletes
 * system folders from the tree root. copyDir recurses and clears files in folders that already
 * exist, and copyFile overwrites the contents of existing files.
 */
package com.gartenix.matitech.managers

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject
import timber.log.Timber

class FirmwareManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Folder names that removeAndroidFolders deletes from the install root after copying.
     */
    companion object Path {
        const val SVI_FOLDER        = "System Volume Information"
        const val LOST_FOLDER       = "LOST.DIR"
        const val ANDROID_FOLDER    = "Android"
    }

    /**
     * Empties or creates location, then extracts each entry under it. location must end with a
     * separator because entry names are joined to it as plain strings. If any step throws, the
     * method returns false and the folder may be left partly filled.
     */
    private fun unzipFileToDir(zipFile: String, location: String): Boolean {
        val targetDir = File(location)

        if (targetDir.exists() && targetDir.isDirectory) {
            targetDir.deleteRecursively()
            targetDir.mkdir()
        } else {
            targetDir.mkdir()
        }

        return try {
            val fin = FileInputStream(zipFile)
            ZipInputStream(fin).use { zin ->
            while (true) {
                // Entry names are relative paths. One such as ../a.bin resolves outside targetDir,
                // so the check below skips it.
                val ze = zin.nextEntry ?: break
                Timber.d("Unzipping ${ze.name}")

                // Skip entries that would be written outside the target directory
                if (!File(location + ze.name).canonicalPath.startsWith(targetDir.canonicalPath + File.separator))
                    continue

                if (ze.isDirectory) {
                    val file = File(location + ze.name)
                    if (!file.isDirectory) file.mkdirs()
                } else {
                    // Creates parent folders for files whose directory entries come later in the
                    // archive or are absent.
                    File(location + ze.name).parentFile?.mkdirs()
                    FileOutputStream(location + ze.name).use { fout ->
                        val buffer = ByteArray(8192)
                        var len: Int
                        // read returns bytes of the current entry only and returns -1 at its end.
                        while (zin.read(buffer).also { len = it } != -1)
                            fout.write(buffer, 0, len)
                    }
                    zin.closeEntry()
                }
            }
            }

            true
        } catch (e: Exception) {
            Timber.d(e)
            FirebaseCrashlytics.getInstance().recordException(e)

            false
        }
    }

    fun unzipFilesToFirmwareDir( installDirUri: Uri): Boolean {
        // getExternalFilesDir can return null when shared storage is unavailable, and the !! then
        // throws outside any catch.
        val downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

        val zipFile = File(downloadDir, "firmware.zip")
        // The trailing slash matches the location passed to unzipFileToDir, which needs it to join
        // entry names.
        val extractDir = File("${downloadDir.path}${File.separator}firmwareExtracted/")

        val installDir = DocumentFile.fromTreeUri(context, installDirUri)
        // A missing install folder or a failed extraction returns false. Copy failures are logged
        // per file and do not change the result.
        if (installDir == null) return false

        if (!unzipFileToDir(zipFile.path, "${downloadDir.path}${File.separator}firmwareExtracted/")) return false

        // listFiles returns null if the folder can't be read; then nothing is copied and the
        // method still returns true.
        extractDir.listFiles()?.forEach {
            if (it.isDirectory)
                copyDir(installDir, it)
            else
                copyFile(installDir, it)
        }

        removeAndroidFolders(installDir)

        return true
    }

    private fun copyDir(installDir: DocumentFile, dirToCopy: File) {
        Timber.d("Copying directory ${dirToCopy.name} to folder ${installDir.name}")

        // A same-named entry is reused only if it is a directory; otherwise a new folder is
        // created.
        var newDir = installDir.findFile(dirToCopy.name)
        if (newDir == null || !newDir.exists() || !newDir.isDirectory) {
            newDir = installDir.createDirectory(dirToCopy.name)
        } else {
            // Delete existing files in this folder
            newDir.listFiles().forEach { it.delete() }
        }

        // Copies depth first, so each nested folder is filled before its later siblings are
        // copied.
        dirToCopy.listFiles()?.forEach {
            if (it.isDirectory)
                copyDir(newDir!!, it)
            else
                copyFile(newDir!!, it)
        }
    }

    private fun copyFile(installDir: DocumentFile, fileToCopy: File) {
        Timber.d("Copying file ${fileToCopy.name} (size: ${fileToCopy.length()}) to folder ${installDir.name}")

        var newFile = installDir.findFile(fileToCopy.name)
        if (newFile == null) newFile = installDir.createFile("", fileToCopy.name)

        try {
            // Mode "wt" truncates an existing file, so a shorter new version leaves no old bytes
            // behind.
            context.contentResolver.openOutputStream(newFile!!.uri, "wt").use { out ->
                FileInputStream(fileToCopy).use { inp ->

                    val buffer = ByteArray(4096)
                    var bytesRead: Int

                    while (inp.read(buffer).also { bytesRead = it } != -1)
                        out!!.write(buffer, 0, bytesRead)

                    out!!.flush()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun removeAndroidFolders(installDir: DocumentFile) {
        if (!installDir.isDirectory) return

        // Only top-level entries are checked, and names must match exactly, so a nested Android
        // folder is kept.
        installDir.listFiles().forEach {
            when (it.name) {
                SVI_FOLDER, LOST_FOLDER, ANDROID_FOLDER -> {
                    it.delete()
                    Timber.d("Deleting file/folder: ${it.name}")
                }

                else -> { }
            }
        }
    }
}

/*
 * Stores one bike's skin data as encrypted JSON in a per-bike directory and reads it back. create
 * derives the directory from the bike id, sets the transient dirPath and calls save, which checks
 * free space, creates the directory and writes the encrypted JSON. loadByBikeId builds the same
 * path only while the brand-information flag is true, then loadByDirPath decrypts, decodes and
 * sets dirPath again. Read and decode failures come back as null, usually after the file is
 * deleted.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.skin

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.repository
import java.util.NoSuchElementException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * 自転車のスキン情報。
 *
 * 自転車スキンを使用する条件>
 * [AppRepository.isUseOfBikeBrandInformationEnabled]がtrueであること
 *
 * 保存ディレクトリ> /bikeSkin/${MyBike.id}/
 * 保存先ファイル> bikeSkin.dat
 */
@Serializable
data class BikeSkin(
    var myBikeId: Int?,
    //N自転車ブランドのモデル名
    val modelName: String? = null,
    //N自転車ブランドの製品型式
    val modelNumber: String? = null,
    //N自転車ブランドの年式
    val modelYear: String? = null,
    //N自転車ブランドのモデル画像URL
    val modelImageUrl: String? = null,
) {
    /**
     * Not serialized, so a decoded instance has no path until a loader or create sets it.
     */
    @Transient
    var dirPath: String? = null

    /**
     * filePath and therefore save throw IllegalArgumentException while dirPath is still null.
     */
    private val requireDirPath: String
        get() {
            return dirPath
                ?: throw IllegalArgumentException("保存する前にdirPathをセットして下さい")
        }

    val filePath: String get() {
        // For example, dirPath "<bikeSkinDirPath>/5" gives "<bikeSkinDirPath>/5/bikeSkin.dat".
        return "$requireDirPath/$BIKE_SKIN_FILE_NAME"
    }

    fun toJson() = Json.encodeToString(serializer(), this)

    /**
     * このクラスが使用するディレクトリの空き容量が足りなければFALSEを返す。十分な空きがあればディレクトリを作成して[BikeSkin]をファイルとして保存しTRUEを返す。
     * [BIKE_SKIN_FILE_NAME] という名前で保存される。
     * @return 保存成功/失敗
     */
    fun save(): Boolean {
        val bikeSkinFile = CommonFile(filePath)
        val bikeSkinJson = toJson()
        // Compares the JSON character count with the free space of the directory two levels above
        // the file, which is the shared skin directory when create set dirPath.
        return if (bikeSkinFile.parentFile.parentFile.freeSpace >= bikeSkinJson.length) {
            // Creates the per-bike directory so the encrypted write has a place to go.
            bikeSkinFile.parentFile.mkdirs()
            deps.encryptor.encryptAndWriteFile(
                text = bikeSkinJson,
                filePath = bikeSkinFile.filePath,
            )
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * [BikeSkin] モデルファイルの保存先。[dirPath]に追記される。
         */
        const val BIKE_SKIN_FILE_NAME = "bikeSkin.dat"

        fun fromJson(json: String): BikeSkin? {
            return if (json.isNotEmpty()) {
                // Malformed JSON throws here; only an empty string gives null.
                Json.decodeFromString<BikeSkin>(json)
            } else {
                null
            }
        }

        fun create(bikeSkin: BikeSkin): CreateBikeSkinResult {
            val bikeSkinDirPath = applicationDirectoryManager.bikeSkinDirPath
            // A null myBikeId is turned into the text "null" in the template, so such skins share
            // one directory.
            bikeSkin.dirPath = "$bikeSkinDirPath/${bikeSkin.myBikeId?.toString()}"
            return if (bikeSkin.save()) {
                CreateBikeSkinResult.Success(bikeSkin)
            } else {
                CreateBikeSkinResult.NoDiscSpace
            }
        }

        /**
         * バイクIDから自転車スキンファイルの保存先を作り、指定されたIDの[BikeSkin]を読み込む。
         * @return [BikeSkin]のインスタンス、異常があれば例外を投げず読み込み失敗と判断してnull
         */
        fun loadByBikeId(id: Int?): BikeSkin? {
            // Comparing with true makes a null flag count as disabled.
            return if (repository.isUseOfBikeBrandInformationEnabled == true && id != null) {
                loadByDirPath(
                    dirPath = applicationDirectoryManager.bikeSkinDirPath + "/$id"
                )
            } else {
                null
            }
        }

        /**
         * 指定されたパスの[BikeSkin]を読み込む。
         * @return [BikeSkin]のインスタンス、異常があれば例外を投げず読み込み失敗と判断してnull
         */
        fun loadByDirPath(dirPath: String): BikeSkin? {
            val file = makeCommonFile(directoryPath = dirPath, fileName = BIKE_SKIN_FILE_NAME)
            //まずupdateFile=trueで読み込み、読めなければデフォルト設定で読み込み直す
            val bikeSkinJson = deps.decryptor.decryptAndReadFile(filePath = file.filePath, isSignatureCheck = true)
                ?: deps.decryptor.decryptAndReadFile(filePath = file.filePath)
            //異常
            if (bikeSkinJson == null) {
                // A file that cannot be read is deleted, so later loads return null without
                // retrying it.
                file.delete()
                return null
            }
            try {
                // dirPath is set on the decoded copy because the JSON does not carry it.
                return Json.decodeFromString(serializer(), bikeSkinJson).also { bikeSkin ->
                    bikeSkin.dirPath = dirPath
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                //restore
                try {
                    // The restore path decodes again from a read without the signature check; if
                    // that read gives null, it returns null and the file is kept.
                    val bikeSkinJson = deps.decryptor.decryptAndReadFile(filePath = file.filePath)
                        ?: return null
                    return Json.decodeFromString(serializer(), bikeSkinJson).also { bikeSkin ->
                        bikeSkin.dirPath = dirPath
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //異常 (読み込み失敗)
            file.delete()
            return null
        }
    }
}

/*
 * Keeps one boolean setting as a JSON file under the application's base directory, with the
 * current value held in the file-level datas variable. load reads and decodes the file into datas,
 * and falls back to defaults when the file is absent or cannot be decoded. Callers change the
 * instance returned by getDatas. save then writes it to the file or deletes the file, depending on
 * the flag.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.applicationsettings

import com.fendavex.etubeproject.sharedcode.getApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.extensions.toStringUtf8
import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 裏機能設定
 */
@Serializable
class SuperFastOptionSettingsData(
  @SerialName("useSuperFast")
  var isUsedSuperFast: Boolean = false
) {
  class SuperFastOptionSettings {
    companion object {
      private const val OPTION_SETTINGS_FILE_NAME = "_SuperFastOptionSettings.dat"
      private fun getFilePath():String {
        return getApplicationDirectoryManager().baseDirectory + "/" + OPTION_SETTINGS_FILE_NAME
      }
      private fun getFile(): CommonFile {
        return CommonFile(getFilePath())
      }
      /**
       * Errors from the existence check or the deletion are caught, so save still returns true
       * when the file could not be removed.
       */
      private fun deleteFile(){
        try{
          val isExists = getFile().exists()
          if(!isExists){ return }
        }catch (e:Exception){
          return
        }
        try{
          getFile().delete()
        }catch (e:Exception){
          return
        }
      }
      private fun writeJson(data:SuperFastOptionSettingsData){
        val json = Json.encodeToString(data)
        getFile().writeBytes(json.toByteArray())
      }

      private fun readJson():String?{
        if(!getFile().exists()){
          return null
        }
        return getFile().readBytes().toStringUtf8()
      }

      /**
       * Returns the shared instance itself rather than a copy, so setting isUsedSuperFast on it
       * directly changes what the next save writes.
       */
      fun getDatas(): SuperFastOptionSettingsData{
        return datas
      }
      private fun setDatas(value: SuperFastOptionSettingsData){
        datas = value
      }

      /**
       * Returns true when the file is missing (defaults applied) or decodes cleanly. Returns false
       * only when decoding throws, after datas has been reset to defaults.
       */
      fun load(): Boolean{
        val json = readJson()
        if(json==null){
          setDatas(SuperFastOptionSettingsData())
          return true
        }
        return try{
          setDatas(Json.decodeFromString(json))
          true
        }
        catch(ex: Exception){
          // An exception with no message is not logged, but datas is still reset below.
          if(ex.message != null){
            Log.exceptionLog(ex)
          }
          this.setDatas(SuperFastOptionSettingsData())
          false
        }
      }

      fun save(): Boolean{
        try{
          // The settings file only exists while the option is enabled
          when (getDatas().isUsedSuperFast) {
            true -> writeJson(getDatas())
            false -> deleteFile()
          }
          return true
        }catch (e:Exception){
          return false
        }
      }
    }
  }
}

/*
 * Manages one user's bike folder at rootDirPath/userID, which is created on construction.
 * loadAllBikes loads each entry with MyBike.loadByDirPath and drops those that return null. By
 * default it also hides deleted bikes and sorts the rest. makeDefaultNickname picks the first
 * unused Bike-N among those nicknames.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.extensions.toMyBikes

class MyBikeDirectory (rootDirPath: String, userID: Int) {
  val dirPath = "$rootDirPath/$userID"
  private val userDir = CommonFile(dirPath)
  init { userDir.mkdir() }
  fun loadAllBikes(withDeleted: Boolean = false): MyBikes {
    val file = CommonFile(dirPath)
    if (file.exists()) {
      val files = file.listFiles()
      val myBikes = MyBikes(files.mapNotNull {
        val filePath = it.filePath
        MyBike.loadByDirPath(filePath)
      })
      // With deleted bikes included, the list is returned in listFiles order and is not sorted.
      if (withDeleted) return myBikes
      return myBikes
        .filterNot { it.isDeleted }
        .toMyBikes()
        .sorted()
    }
    return MyBikes.empty
  }

  fun makeDefaultNickname(): String {
    val nicknames = this.loadAllBikes().map { it.nickname }
    // The search starts at 1, so if "Bike-1" and "Bike-2" exist, the result is "Bike-3". Deleted
    // bikes are not counted, so their names can be reused.
    var index = 1
    while (true) {
      val nickname = "Bike-$index"
      if (!nicknames.contains(nickname)) return nickname
      index += 1
    }
  }
}

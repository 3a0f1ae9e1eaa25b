/*
 * Turns an update-check JSON response into an XUpdate UpdateEntity synchronously. The JSON is read
 * as an XupdateData wrapper, and only its data object supplies the entity's fields. Because
 * isAsyncParser returns false, the callback overload is not the path used.
 */
package com.zensalin.libcore.update

import com.zensalin.libcore.utils.JsonUtil
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser

class CustomUpdateParser : IUpdateParser {
    @Throws(Exception::class)
    override fun parseJson(json: String): UpdateEntity {
        val data = JsonUtil.fromJson(json, XupdateData::class.java).data
        // An updateStatus of 0 means no update and 1 means an ignorable one, so any other value
        // gives a non-ignorable update. The size is apkSize / 1024 using integer division, so 3072
        // becomes 3 and 1500 becomes 1.
        return UpdateEntity()
            //是否有新版本
            .setHasUpdate(data.updateStatus != 0)
            //是否忽略版本
            .setIsIgnorable(data.updateStatus == 1)
            //版本号
            .setVersionCode(data.versionCode)
            //版本号名
            .setVersionName(data.versionName)
            //更新内容
            .setUpdateContent(data.modifyContent)
            //下载地址
            .setDownloadUrl(data.downloadUrl)
            //apk 大小
            .setSize(data.apkSize / 1024)
            //是否静默下载
            .setIsSilent(false)
            //apk MD5值
            .setMd5(data.apkMd5)

    }


    //是否异步解析，如果是的话就需要实现下面的parseJson方法，而不实现上面的parseJson方法
    override fun isAsyncParser(): Boolean {
        return false
    }


    @Throws(Exception::class)
    override fun parseJson(json: String, callback: IUpdateParseCallback) {
    }
}

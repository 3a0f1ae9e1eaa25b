/*
 * Stand-in for the Baidu face offline SDK (vendor AAR, not on Maven): wraps detected faces for the
 * quality check.
 */
package com.baidu.idl.face.platform.decode;

import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.FaceInfo;

public class FaceModuleNew {
    public FaceExtInfo[] getFaceExtInfo(FaceInfo[] faceInfos) {
        if (faceInfos == null) return new FaceExtInfo[0];
        FaceExtInfo[] result = new FaceExtInfo[faceInfos.length];
        for (int i = 0; i < faceInfos.length; i++) result[i] = new FaceExtInfo(faceInfos[i]);
        return result;
    }
}

// Stand-in for the BaFenYi SDK's enums.
package com.bafenyi.zh.bafenyilib.util;

public class Enum {
    public enum ShowUpdateType {
        ShowUpdateTypeNone, ShowUpdateTypeUpdate
    }

    public enum UrlType {
        UrlTypePrivacy, UrlTypeUserAgreement
    }
}

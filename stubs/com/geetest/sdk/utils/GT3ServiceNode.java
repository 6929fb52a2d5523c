// Stand-in for Geetest's GT3ServiceNode (com.geetest.sdk.utils): the service node setting.
package com.geetest.sdk.utils;

public enum GT3ServiceNode {
    NODE_CHINA
}

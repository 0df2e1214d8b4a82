/*
 * Reply whose rst holds only a list of plain strings, reached through getRst().getData(). Neither
 * step checks for null, so callers must.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class SearchAdviceBean {

    public String err;
    public String errno;
    public RstBean rst;
    public String timestamp;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public RstBean getRst() {
        return rst;
    }

    public static class RstBean {

        public List<String> data;

        public List<String> getData() {
            return data;
        }
    }
}

/*
 * Reply whose rst carries one string in data. getRst().getData() has no null checks, so a reply
 * without rst throws at that call.
 */
package com.kx.liedouYX.entity;

public class TbKouLingBean {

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

        public String data;

        public String getData() {
            return data;
        }
    }
}

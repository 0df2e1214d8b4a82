/*
 * Holds a response whose rst payload carries a name and an identity number, together with error
 * text, an error code and a timestamp. Both levels override toString to print every field, and the
 * outer one nests the inner one's text through string concatenation.
 */
package com.kx.liedouYX.entity;

public class MyCertifiCationBean {

    public RstBean rst;
    public String errno;
    public String err;
    public String timestamp;


    public RstBean getRst() {
        return rst;
    }

    public String getErrno() {
        return errno;
    }

    public String getErr() {
        return err;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setRst(RstBean rst) {
        this.rst = rst;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // A null rst or field prints as the word null. For example, rst with name "A" and
        // id_number unset gives rst=RstBean{name='A', id_number='null'}.
        return "MyCertifiCationBean{" +
                "rst=" + rst +
                ", errno='" + errno + '\'' +
                ", err='" + err + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }

    public static class RstBean {

        public String name;
        public String id_number;

        public String getId_number() {
            return id_number;
        }

        public String getName() {
            return name;
        }


        public void setId_number(String id_number) {
            this.id_number = id_number;
        }


        public void setName(String name) {
            this.name = name;
        }



        @Override
        public String toString() {
            return "RstBean{" +
                    "name='" + name + '\'' +
                    ", id_number='" + id_number + '\'' +
                    '}';
        }
    }
}

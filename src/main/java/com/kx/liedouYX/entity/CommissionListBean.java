/*
 * Holds a nested response made of top-level err, errno and timestamp strings and an rst object.
 * The rst object wraps a data object that carries two rebate_account strings and a list of
 * per-entry records. Each level is a plain holder whose public fields are paired with getters and
 * setters that read or write the field directly, so callers walk rst, then data, then
 * commsionList, checking each step for null. Nothing is validated or computed: an unset reference
 * reads as null and an unset int as 0.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class CommissionListBean {

    public String err;
    public String errno;
    public RstBean rst;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public RstBean getRst() {
        return rst;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setRst(RstBean rst) {
        this.rst = rst;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * timestamp is declared after the accessors that use it; Java resolves fields by name across
     * the whole class body, so this order is legal and moving the line changes nothing.
     */
    public String timestamp;

    public static class RstBean {

        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Reached only through RstBean.data; commsionList stays null until set, and
         * getCommsionList returns that same list object rather than a copy, so changes made
         * through it show up in this bean.
         */
        public static class DataBean {

            public String rebate_account_tx;
            public String rebate_account_yj;
            public List<CommsionListBean> commsionList;

            public String getRebate_account_tx() {
                return rebate_account_tx;
            }

            public void setRebate_account_tx(String rebate_account_tx) {
                this.rebate_account_tx = rebate_account_tx;
            }

            public List<CommsionListBean> getCommsionList() {
                return commsionList;
            }

            public void setCommsionList(List<CommsionListBean> commsionList) {
                this.commsionList = commsionList;
            }

            public String getRebate_account_yj() {
                return rebate_account_yj;
            }

            public void setRebate_account_yj(String rebate_account_yj) {
                this.rebate_account_yj = rebate_account_yj;
            }

            /**
             * One entry of commsionList. id, type and mode are ints that read 0 when never set, so
             * a 0 cannot be told apart from a missing value; rebate and create_time are kept as
             * strings and must be parsed by the caller before any arithmetic or date handling.
             */
            public static class CommsionListBean {

                public int id;
                public String rebate;
                public int type;
                public int mode;
                public String create_time;
                public String title;
                public String message;
                public String img;
                public String problem_url;


                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getRebate() {
                    return rebate;
                }

                public void setRebate(String rebate) {
                    this.rebate = rebate;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getMode() {
                    return mode;
                }

                public void setMode(int mode) {
                    this.mode = mode;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }


                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getProblem_url() {
                    return problem_url;
                }

                public void setProblem_url(String problem_url) {
                    this.problem_url = problem_url;
                }
            }
        }
    }
}

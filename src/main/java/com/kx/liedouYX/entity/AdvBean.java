/*
 * Holds a result made of err, errno and timestamp strings and an rst object whose data is a list
 * of DataBean records. Each record is flat, with fourteen int fields and nine String fields, all
 * public, so direct field access and the matching getters and setters reach the same values. No
 * method here checks, converts or relates one field to another, so every rule about the values is
 * left to the code that reads them.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class AdvBean {


    public String err;
    public String errno;
    public String timestamp;
    /**
     * Null until assigned, so a reader of getRst().getData() must check rst first and then the
     * list.
     */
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

    public static class RstBean {
        /**
         * getData hands back this same list, not a copy, so adding or removing entries through it
         * changes this object.
         */
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record in the data list; no setter looks at another field, so, for example, a
         * start_time later than end_time is kept as given.
         */
        public static class DataBean {

            /**
             * Int fields read 0 when never set, so an id or activity_id of 0 cannot be told apart
             * from a missing value.
             */
            public int activity_id;
            public int adv_type;
            /**
             * andrio_js_string and ios_js_string are independent Strings; nothing here picks
             * between them or requires either to be set.
             */
            public String andrio_js_string;
            public int app_os;
            public String app_type;
            public String click_param;
            public int click_type;
            /**
             * create_time, start_time, end_time and update_time are Java ints, so each holds at
             * most 2147483647 and a larger number cannot be stored in them.
             */
            public int create_time;
            public int device_type;
            /**
             * display_version is an int while version is a String, so comparing the two needs a
             * conversion on one side.
             */
            public int display_version;
            public int end_time;
            public int group_id;
            public int id;
            /**
             * img is a plain String, and nothing here checks its form.
             */
            public String img;
            public String ios_js_string;
            public int person_group;
            public String special_search;
            public int start_time;
            /**
             * status is an int with no named constants here, so any meaning of its values lives
             * with the callers.
             */
            public int status;
            public String title;
            public int update_time;
            /**
             * Being a String, version compares as text: "1.10".compareTo("1.9") is negative
             * because the third characters are '1' and '9'.
             */
            public String version;
            public String word;

            /**
             * Each getter returns its field as stored, so String getters may return null.
             */
            public int getActivity_id() {
                return activity_id;
            }

            public int getAdv_type() {
                return adv_type;
            }

            public String getAndrio_js_string() {
                return andrio_js_string;
            }

            public int getApp_os() {
                return app_os;
            }

            public String getApp_type() {
                return app_type;
            }

            public String getClick_param() {
                return click_param;
            }

            public int getClick_type() {
                return click_type;
            }

            public int getCreate_time() {
                return create_time;
            }

            public int getDevice_type() {
                return device_type;
            }

            public int getDisplay_version() {
                return display_version;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getGroup_id() {
                return group_id;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getIos_js_string() {
                return ios_js_string;
            }

            public int getPerson_group() {
                return person_group;
            }

            public String getSpecial_search() {
                return special_search;
            }

            public int getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public String getVersion() {
                return version;
            }

            public String getWord() {
                return word;
            }

            /**
             * Setters assign without validation, so negative ints, empty strings and null are all
             * stored as given.
             */
            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setAdv_type(int adv_type) {
                this.adv_type = adv_type;
            }

            public void setAndrio_js_string(String andrio_js_string) {
                this.andrio_js_string = andrio_js_string;
            }

            public void setApp_os(int app_os) {
                this.app_os = app_os;
            }

            public void setApp_type(String app_type) {
                this.app_type = app_type;
            }

            public void setClick_param(String click_param) {
                this.click_param = click_param;
            }

            public void setClick_type(int click_type) {
                this.click_type = click_type;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setDevice_type(int device_type) {
                this.device_type = device_type;
            }

            public void setDisplay_version(int display_version) {
                this.display_version = display_version;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIos_js_string(String ios_js_string) {
                this.ios_js_string = ios_js_string;
            }

            public void setPerson_group(int person_group) {
                this.person_group = person_group;
            }

            public void setSpecial_search(String special_search) {
                this.special_search = special_search;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}

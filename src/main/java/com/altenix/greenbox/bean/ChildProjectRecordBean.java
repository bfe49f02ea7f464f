package com.altenix.greenbox.bean;

import java.util.List;

/**
 * The option lists of the project record form, as the server's xxbb_index answer holds them.
 */
public class ChildProjectRecordBean {
    private List<GclxBean> gclx;//工程类型
    private List<BbxmBean> bbxm;//报备项目技术
    private List<JsyyBean> jsyy;//技术应用部位

    public List<GclxBean> getGclx() {
        return gclx;
    }

    public List<BbxmBean> getBbxm() {
        return bbxm;
    }

    public List<JsyyBean> getJsyy() {
        return jsyy;
    }

    /**
     * One option of a picker: its id is what the form sends, its name what the list shows.
     */
    public static class OptionBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class GclxBean extends OptionBean {
    }

    public static class BbxmBean extends OptionBean {
    }

    public static class JsyyBean extends OptionBean {
    }
}

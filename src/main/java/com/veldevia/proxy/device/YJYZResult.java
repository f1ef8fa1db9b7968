package com.veldevia.proxy.device;

/**
 * 接口结果类
 *
 */
public class YJYZResult extends ui.notice.options.BaseConfig {
    /** SDK使用的seqId，用于追踪请求 */
    private String seqId;
    /** 此次操作的Tag，用于判断具体是哪个接口 */
    private String tag;
    /** 运营商类型 */
    private String operator;

    /**
     * 构造方法
     *
     * @param seqId    SDK使用的seqId，用于追踪请求
     * @param tag      此次操作的Tag，用于判断具体是哪个接口
     * @param operator 运营商类型
     */
    public YJYZResult(String seqId, String tag, String operator) {
        // Values are stored as given, with no null or format checks.
        this.seqId = seqId;
        this.tag = tag;
        this.operator = operator;
    }

    /**
     * 获取运营商类型
     *
     * @return 运营商类型
     */
    public String getOperator() {
        return operator;
    }

    /**
     * 获取接口事务ID
     *
     * @return 接口事务ID
     */
    public String getSeqId() {
        return seqId;
    }

    /**
     * 获取接口标识
     *
     * @return 接口标识
     */
    public String getTag() {
        return tag;
    }

    /**
     * 设置运营商类型
     *
     * @param operator 运营商类型
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * 设置请求事务ID
     *
     * @param seqId 接口事务ID
     */
    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    /**
     * 设置接口标识
     *
     * @param tag 接口标识
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}

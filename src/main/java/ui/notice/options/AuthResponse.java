/*
 * Holds an authentication outcome: mobile, code, sequence, creation and expiry times, validity,
 * status and message. Reads are public, while every setter except setStatus is protected, so only
 * subclasses or this package fill in the state. Through BaseConfig it can render itself as JSON.
 */
package ui.notice.options;

public class AuthResponse extends BaseConfig {

	private long createTime;
	private String sequence;
    private String code;
    private String mobile;
    private long expireTime;
    private boolean valid;
    private int status;

	private String message;

    /**
     * Leaves every field at its default so subclasses can fill them through the protected setters.
     */
    protected AuthResponse() {
	}
	
	public AuthResponse(String mobile) {
		this.mobile = mobile;
	}

    public long getExpireTime() {
        return expireTime;
    }

    protected void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public boolean isValid() {
		return valid;
	}

	protected void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
		return createTime;
	}
    
    protected void setValid(boolean valid) {
        this.valid = valid;
    }

	protected void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getMessage() {
		return message;
	}

	public String getSequence() {
		return sequence;
	}
	
	public String getCode() {
		return code;
	}

	protected void setMessage(String message) {
		this.message = message;
	}

	protected void setCode(String code) {
		this.code = code;
	}

	/**
	 * This is the only setter that callers outside the package can use.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	protected void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

}

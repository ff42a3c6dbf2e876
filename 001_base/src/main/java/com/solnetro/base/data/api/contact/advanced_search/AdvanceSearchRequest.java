/*
 * Request body for the organogram contact endpoint, assembled through a Builder that can only be
 * obtained from newBuilder(). The fields carry @Expose without @SerializedName, so their JSON
 * names are the field names. Any field the builder never sets stays null.
 */
package com.solnetro.base.data.api.contact.advanced_search;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AdvanceSearchRequest {
  /**
   * AdvancedContactSearchApi sets this to the string "1" or "0", not to a boolean.
   */
  @Expose
  private String isProfileUpdate;
  @Expose
  private List<Level> level = null;
  @Expose
  private String nonce;
  @Expose
  private String password;
  @Expose
  private String type;
  @Expose
  private String userName;

  /**
   * Copies each builder value by plain assignment, so the level list is shared with the builder's
   * caller, not copied.
   */
  private AdvanceSearchRequest(Builder builder) {
    setIsProfileUpdate(builder.isProfileUpdate);
    setLevel(builder.level);
    setNonce(builder.nonce);
    setPassword(builder.password);
    setType(builder.type);
    setUserName(builder.userName);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getIsProfileUpdate() {
    return isProfileUpdate;
  }

  public void setIsProfileUpdate(String isProfileUpdate) {
    this.isProfileUpdate = isProfileUpdate;
  }

  public List<Level> getLevel() {
    return level;
  }

  public void setLevel(List<Level> level) {
    this.level = level;
  }

  public String getNonce() {
    return nonce;
  }

  public void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }


  /**
   * Each with* method overwrites a single field and returns the same builder, so calls can be
   * chained and a later call for the same field replaces an earlier one.
   */
  public static final class Builder {
    private String isProfileUpdate;
    private List<Level> level;
    private String nonce;
    private String password;
    private String type;
    private String userName;

    private Builder() {
    }

    public Builder withIsProfileUpdate(String val) {
      isProfileUpdate = val;
      return this;
    }

    public Builder withLevel(List<Level> val) {
      level = val;
      return this;
    }

    public Builder withNonce(String val) {
      nonce = val;
      return this;
    }

    public Builder withPassword(String val) {
      password = val;
      return this;
    }

    public Builder withType(String val) {
      type = val;
      return this;
    }

    public Builder withUserName(String val) {
      userName = val;
      return this;
    }

    /**
     * Every call creates a new request. Requests built from the same builder share its level list
     * reference.
     */
    public AdvanceSearchRequest build() {
      return new AdvanceSearchRequest(this);
    }
  }
}

/*
 * Gson model of the organogram endpoint's reply, filled from JSON by the field names given in
 * @SerializedName. Fields absent from the JSON stay null, including the lists. Callers must
 * null-check the Long fields before unboxing them.
 */
package com.solnetro.base.data.api.contact.advanced_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvanceSearchResult {
  /**
   * Null, not empty, when the reply has no "contact" key.
   */
  @SerializedName("contact")
  @Expose
  private List<Contact> contact = null;
  @SerializedName("isLastLevel")
  @Expose
  private Long isLastLevel;
  @SerializedName("level")
  @Expose
  private List<Level> level = null;
  @SerializedName("levelID")
  @Expose
  private String levelID;
  @SerializedName("levelName")
  @Expose
  private String levelName;
  @SerializedName("status")
  @Expose
  private Long status;
  /**
   * Kept as a string, so a caller needing a count must parse it and handle non-numeric text.
   */
  @SerializedName("totalNumberOfContact")
  @Expose
  private String totalNumberOfContact;
  @SerializedName("showOthers")
  @Expose
  private String showOthers;

  public List<Contact> getContact() {
    return contact;
  }

  public void setContact(List<Contact> contact) {
    this.contact = contact;
  }

  public Long getIsLastLevel() {
    return isLastLevel;
  }

  public void setIsLastLevel(Long isLastLevel) {
    this.isLastLevel = isLastLevel;
  }

  public List<Level> getLevel() {
    return level;
  }

  public void setLevel(List<Level> level) {
    this.level = level;
  }

  public String getLevelID() {
    return levelID;
  }

  public void setLevelID(String levelID) {
    this.levelID = levelID;
  }

  public String getLevelName() {
    return levelName;
  }

  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  public Long getStatus() {
    return status;
  }

  public void setStatus(Long status) {
    this.status = status;
  }

  public String getTotalNumberOfContact() {
    return totalNumberOfContact;
  }

  public void setTotalNumberOfContact(String totalNumberOfContact) {
    this.totalNumberOfContact = totalNumberOfContact;
  }

  public String getShowOthers() {
    return showOthers;
  }

  public void setShowOthers(String showOthers) {
    this.showOthers = showOthers;
  }

  @Override
  public String toString() {
    // Built by string concatenation, so null fields print as "null". showOthers is not included.
    return "AdvanceSearchResult{" +
           "contact=" + contact +
           ", isLastLevel=" + isLastLevel +
           ", level=" + level +
           ", levelID='" + levelID + '\'' +
           ", levelName='" + levelName + '\'' +
           ", status=" + status +
           ", totalNumberOfContact='" + totalNumberOfContact + '\'' +
           '}';
  }
}

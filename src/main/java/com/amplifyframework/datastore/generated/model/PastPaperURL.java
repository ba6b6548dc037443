/*
 * Pairs a url string with an id string as a small embedded value type. Both values are optional
 * and are set through Builder. Unlike PastPaper, build() does not generate an id, so an unset id
 * stays null. copyOfBuilder() copies both values into a builder for modified copies, and equality
 * and hashing cover both fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

/** This is an auto generated class representing the PastPaperURL type in your schema. */
@SuppressWarnings("all")
public final class PastPaperURL {
  private final String url;
  private final String id;
  public String getUrl() {
      return url;
  }
  
  public String getId() {
      return id;
  }
  
  private PastPaperURL(String url, String id) {
    this.url = url;
    this.id = id;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      // Compares url and id with ObjectsCompat.equals, so two nulls count as equal.
      PastPaperURL pastPaperURL = (PastPaperURL) obj;
      return ObjectsCompat.equals(getUrl(), pastPaperURL.getUrl()) &&
              ObjectsCompat.equals(getId(), pastPaperURL.getId());
      }
   }
   @Override
   public int hashCode() {
      // Hashes the concatenation of url then id, with null appended as "null". For example, url
      // "ab" with id "c" and url "a" with id "bc" collide, which is acceptable for a hash.
      return new StringBuilder()
        .append(getUrl())
        .append(getId())
        .toString()
        .hashCode();
   }
  
  /**
   * No field is required, so the builder starts at BuildStep.
   */
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(url,
      id);
  }
  public interface BuildStep {
    PastPaperURL build();
    BuildStep url(String url);
    BuildStep id(String id);
  }
  

  public static class Builder implements BuildStep {
    private String url;
    private String id;
    public Builder() {
      
    }
    
    @Override
    public PastPaperURL build() {
        
        // The id is passed through unchanged, and no UUID is substituted when it is null.
        return new PastPaperURL(
          url,
          id);
    }
    
    @Override
     public BuildStep url(String url) {
        this.url = url;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  /**
   * Only copyOfBuilder() can create this inner class. Its setters return this, cast to
   * CopyOfBuilder, so that calls can be chained.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String url, String id) {
      super.url(url)
        .id(id);
    }
    
    @Override
     public CopyOfBuilder url(String url) {
      return (CopyOfBuilder) super.url(url);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
  }
  
}

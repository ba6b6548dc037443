/*
 * NotesSectionContent holds a small record with final fields: an id, a title and an HTML string.
 * It is built with builder(), then a non-null id(), then optional title() and html(), then
 * build(). copyOfBuilder() starts from an existing record's values. equals compares all three
 * fields null-safely, and hashCode hashes their joined string forms.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

public final class NotesSectionContent {
  private final String id;
  private final String title;
  private final String html;
  public String getId() {
      return id;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getHtml() {
      return html;
  }
  
  private NotesSectionContent(String id, String title, String html) {
    this.id = id;
    this.title = title;
    this.html = html;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      NotesSectionContent notesSectionContent = (NotesSectionContent) obj;
      return ObjectsCompat.equals(getId(), notesSectionContent.getId()) &&
              ObjectsCompat.equals(getTitle(), notesSectionContent.getTitle()) &&
              ObjectsCompat.equals(getHtml(), notesSectionContent.getHtml());
      }
  }
  
  /**
   * The three values are concatenated in order and hashed; for example, id c1, title Intro and
   * unset html hash "c1Intronull".
   */
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getTitle())
      .append(getHtml())
      .toString()
      .hashCode();
  }
  
  public static IdStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      title,
      html);
  }
  public interface BuildStep {
    NotesSectionContent build();
    BuildStep title(String title);
    BuildStep html(String html);
  }
  

  public static class Builder implements IdStep, BuildStep {
    private String id;
    private String title;
    private String html;
    /**
     * Nothing but the id is checked, so a missing title or html simply stays null.
     */
    @Override
     public NotesSectionContent build() {
        
        return new NotesSectionContent(
          id,
          title,
          html);
    }
    
    /**
     * A null id throws NullPointerException; otherwise the builder comes back as a BuildStep.
     */
    @Override
     public BuildStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep title(String title) {
        this.title = title;
        return this;
    }
    
    @Override
     public BuildStep html(String html) {
        this.html = html;
        return this;
    }
  }
  

  /**
   * Created only through copyOfBuilder(); the overridden setters keep returning CopyOfBuilder so
   * chains can still reach id().
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String html) {
      super.id(id)
        .title(title)
        .html(html);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder html(String html) {
      return (CopyOfBuilder) super.html(html);
    }
  }
  

  public interface IdStep {
    BuildStep id(String id);
  }
  

}

/*
 * NotesSection holds one section of notes with final fields: an id, two optional link ids, a name,
 * an Availability, a position, HTML content, an image string, a section count, a Temporal.DateTime
 * creation time and a list of child sections. Because subSections holds more NotesSection values,
 * sections nest into a tree that equals walks level by level. Records are built by chaining
 * builder(), a non-null id(), any optional setters, then build(). copyOfBuilder() hands a
 * CopyOfBuilder all current values, so one field can be swapped and a new section built.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;

public final class NotesSection {
  private final String id;
  private final String notesID;
  private final String notesSectionID;
  private final String name;
  /**
   * The child list is kept as the exact reference passed to the builder, with nothing copied. It
   * may be null, and changes made to it later by whoever holds it show in this section.
   */
  private final List<NotesSection> subSections;
  private final Availability availability;
  private final Integer position;
  private final String contentHTML;
  private final String image;
  private final Integer sectionCount;
  /**
   * Unlike the numeric createdAt used elsewhere in this package, this field is a
   * Temporal.DateTime, so its equality and string form follow that type.
   */
  private final Temporal.DateTime createdAt;
  public String getId() {
      return id;
  }
  
  public String getNotesId() {
      return notesID;
  }
  
  public String getNotesSectionId() {
      return notesSectionID;
  }
  
  public String getName() {
      return name;
  }
  
  public List<NotesSection> getSubSections() {
      return subSections;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public String getContentHtml() {
      return contentHTML;
  }
  
  public String getImage() {
      return image;
  }
  
  public Integer getSectionCount() {
      return sectionCount;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  private NotesSection(String id, String notesID, String notesSectionID, String name, List<NotesSection> subSections, Availability availability, Integer position, String contentHTML, String image, Integer sectionCount, Temporal.DateTime createdAt) {
    this.id = id;
    this.notesID = notesID;
    this.notesSectionID = notesSectionID;
    this.name = name;
    this.subSections = subSections;
    this.availability = availability;
    this.position = position;
    this.contentHTML = contentHTML;
    this.image = image;
    this.sectionCount = sectionCount;
    this.createdAt = createdAt;
  }
  
  /**
   * Needs the same runtime class, then checks all eleven fields in declaration order with
   * null-safe ObjectsCompat.equals, stopping at the first mismatch.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      NotesSection notesSection = (NotesSection) obj;
      return ObjectsCompat.equals(getId(), notesSection.getId()) &&
              ObjectsCompat.equals(getNotesId(), notesSection.getNotesId()) &&
              ObjectsCompat.equals(getNotesSectionId(), notesSection.getNotesSectionId()) &&
              ObjectsCompat.equals(getName(), notesSection.getName()) &&
              ObjectsCompat.equals(getSubSections(), notesSection.getSubSections()) &&
              ObjectsCompat.equals(getAvailability(), notesSection.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), notesSection.getPosition()) &&
              ObjectsCompat.equals(getContentHtml(), notesSection.getContentHtml()) &&
              ObjectsCompat.equals(getImage(), notesSection.getImage()) &&
              ObjectsCompat.equals(getSectionCount(), notesSection.getSectionCount()) &&
              ObjectsCompat.equals(getCreatedAt(), notesSection.getCreatedAt());
      }
  }
  
  /**
   * Joins the string forms of all eleven fields, with null as "null", and hashes the result. For
   * example, id s1, name Intro and position 0, with everything else unset, give
   * "s1nullnullIntronullnull0nullnullnullnull". The subSections part is whatever the list's
   * toString produces.
   */
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getNotesId())
      .append(getNotesSectionId())
      .append(getName())
      .append(getSubSections())
      .append(getAvailability())
      .append(getPosition())
      .append(getContentHtml())
      .append(getImage())
      .append(getSectionCount())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  /**
   * The IdStep return type means id() must be called before any optional setter or build().
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Passes the current values in constructor order, including the same subSections reference, so
   * the copy and the original share that list until it is replaced.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      notesID,
      notesSectionID,
      name,
      subSections,
      availability,
      position,
      contentHTML,
      image,
      sectionCount,
      createdAt);
  }
  public interface BuildStep {
    NotesSection build();
    BuildStep notesId(String notesId);
    BuildStep notesSectionId(String notesSectionId);
    BuildStep name(String name);
    BuildStep subSections(List<NotesSection> subSections);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep contentHtml(String contentHtml);
    BuildStep image(String image);
    BuildStep sectionCount(Integer sectionCount);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  /**
   * Each optional setter overwrites its field and returns this, so calling one twice keeps the
   * last value. No setter except id() checks its argument.
   */
  public static class Builder implements IdStep, BuildStep {
    private String id;
    private String notesID;
    private String notesSectionID;
    private String name;
    private List<NotesSection> subSections;
    private Availability availability;
    private Integer position;
    private String contentHTML;
    private String image;
    private Integer sectionCount;
    private Temporal.DateTime createdAt;
    /**
     * Copies the builder's fields straight into the private constructor. Unset optional values,
     * including subSections, become null rather than empty.
     */
    @Override
     public NotesSection build() {
        
        return new NotesSection(
          id,
          notesID,
          notesSectionID,
          name,
          subSections,
          availability,
          position,
          contentHTML,
          image,
          sectionCount,
          createdAt);
    }
    
    /**
     * The only required field: a null id throws NullPointerException before anything is stored.
     */
    @Override
     public BuildStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep notesId(String notesId) {
        this.notesID = notesId;
        return this;
    }
    
    @Override
     public BuildStep notesSectionId(String notesSectionId) {
        this.notesSectionID = notesSectionId;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep subSections(List<NotesSection> subSections) {
        this.subSections = subSections;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep contentHtml(String contentHtml) {
        this.contentHTML = contentHtml;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep sectionCount(Integer sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
  }
  

  /**
   * Only copyOfBuilder() can create it, since it is an inner class with a private constructor.
   * Each override narrows the return type to CopyOfBuilder so id() stays reachable mid-chain; the
   * casts hold because the parent methods return this.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String notesId, String notesSectionId, String name, List<NotesSection> subSections, Availability availability, Integer position, String contentHtml, String image, Integer sectionCount, Temporal.DateTime createdAt) {
      // Routes the copied values back through the Builder setters. A null id therefore fails here
      // with the same NullPointerException as id().
      super.id(id)
        .notesId(notesId)
        .notesSectionId(notesSectionId)
        .name(name)
        .subSections(subSections)
        .availability(availability)
        .position(position)
        .contentHtml(contentHtml)
        .image(image)
        .sectionCount(sectionCount)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder notesId(String notesId) {
      return (CopyOfBuilder) super.notesId(notesId);
    }
    
    @Override
     public CopyOfBuilder notesSectionId(String notesSectionId) {
      return (CopyOfBuilder) super.notesSectionId(notesSectionId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder subSections(List<NotesSection> subSections) {
      return (CopyOfBuilder) super.subSections(subSections);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder contentHtml(String contentHtml) {
      return (CopyOfBuilder) super.contentHtml(contentHtml);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder sectionCount(Integer sectionCount) {
      return (CopyOfBuilder) super.sectionCount(sectionCount);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  

  public interface IdStep {
    BuildStep id(String id);
  }
  

}

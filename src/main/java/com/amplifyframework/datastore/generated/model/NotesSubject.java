/*
 * Holds one subject record as an immutable value of ten fields and assembles it through a
 * two-stage builder. builder() hands back the id stage, so id must be given before any other
 * setter or build() is reachable. After that, each setter stores its value and returns the same
 * builder, and build() copies the builder's current fields into a new instance. copyOfBuilder()
 * seeds a builder with this instance's values, so a changed copy can be made without touching the
 * original. Equality compares all ten fields, and the hash is taken from their joined text.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

public final class NotesSubject {
  private final String id;
  private final String name;
  private final String image;
  private final Availability availability;
  private final Boolean isNew;
  private final String gradeID;
  private final String color;
  private final Integer topicCount;
  private final Double createdAt;
  private final Integer position;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getImage() {
      return image;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Boolean getIsNew() {
      return isNew;
  }
  
  public String getGradeId() {
      return gradeID;
  }
  
  public String getColor() {
      return color;
  }
  
  public Integer getTopicCount() {
      return topicCount;
  }
  
  public Double getCreatedAt() {
      return createdAt;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  /**
   * Reached only through Builder.build(). It stores whatever it is given, with no checks of its
   * own.
   */
  private NotesSubject(String id, String name, String image, Availability availability, Boolean isNew, String gradeID, String color, Integer topicCount, Double createdAt, Integer position) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.availability = availability;
    this.isNew = isNew;
    this.gradeID = gradeID;
    this.color = color;
    this.topicCount = topicCount;
    this.createdAt = createdAt;
    this.position = position;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      NotesSubject notesSubject = (NotesSubject) obj;
      // ObjectsCompat.equals treats two nulls as equal and a null against a value as unequal, so
      // fields left unset on both sides still match. The getClass() test above means only exact
      // NotesSubject instances compare equal.
      return ObjectsCompat.equals(getId(), notesSubject.getId()) &&
              ObjectsCompat.equals(getName(), notesSubject.getName()) &&
              ObjectsCompat.equals(getImage(), notesSubject.getImage()) &&
              ObjectsCompat.equals(getAvailability(), notesSubject.getAvailability()) &&
              ObjectsCompat.equals(getIsNew(), notesSubject.getIsNew()) &&
              ObjectsCompat.equals(getGradeId(), notesSubject.getGradeId()) &&
              ObjectsCompat.equals(getColor(), notesSubject.getColor()) &&
              ObjectsCompat.equals(getTopicCount(), notesSubject.getTopicCount()) &&
              ObjectsCompat.equals(getCreatedAt(), notesSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getPosition(), notesSubject.getPosition());
      }
  }
  
  @Override
   public int hashCode() {
    // Each field's text, with "null" for unset ones, is joined without separators and the hash of
    // that string is returned, which keeps equal objects at equal hashes. Because there are no
    // separators, different splits can share a hash: name "ab" with image "c" and name "a" with
    // image "bc" both join to "abc".
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getImage())
      .append(getAvailability())
      .append(getIsNew())
      .append(getGradeId())
      .append(getColor())
      .append(getTopicCount())
      .append(getCreatedAt())
      .append(getPosition())
      .toString()
      .hashCode();
  }
  
  /**
   * Typed as IdStep, so a caller must call id() first. That call returns the BuildStep view, where
   * the other setters and build() live.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * The current id goes back through the builder's null check. An instance built with a null id,
   * which is possible only when Builder is created directly and id() is skipped, makes this throw
   * NullPointerException.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      image,
      availability,
      isNew,
      gradeID,
      color,
      topicCount,
      createdAt,
      position);
  }
  /**
   * id is absent here, so a caller holding this type cannot replace the id once past IdStep.
   */
  public interface BuildStep {
    NotesSubject build();
    BuildStep name(String name);
    BuildStep image(String image);
    BuildStep availability(Availability availability);
    BuildStep isNew(Boolean isNew);
    BuildStep gradeId(String gradeId);
    BuildStep color(String color);
    BuildStep topicCount(Integer topicCount);
    BuildStep createdAt(Double createdAt);
    BuildStep position(Integer position);
  }
  

  /**
   * Implements both stage interfaces on one object, and each setter returns this, so the stages
   * are views of the same mutable state. build() can be called more than once, and each call makes
   * a new instance from the values set so far.
   */
  public static class Builder implements IdStep, BuildStep {
    private String id;
    private String name;
    private String image;
    private Availability availability;
    private Boolean isNew;
    private String gradeID;
    private String color;
    private Integer topicCount;
    private Double createdAt;
    private Integer position;
    @Override
     public NotesSubject build() {
        
        return new NotesSubject(
          id,
          name,
          image,
          availability,
          isNew,
          gradeID,
          color,
          topicCount,
          createdAt,
          position);
    }
    
    @Override
     public BuildStep id(String id) {
        // This is the only validation in the builder: a null id throws NullPointerException before
        // anything is stored.
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep isNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }
    
    @Override
     public BuildStep gradeId(String gradeId) {
        this.gradeID = gradeId;
        return this;
    }
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    @Override
     public BuildStep topicCount(Integer topicCount) {
        this.topicCount = topicCount;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Double createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
  }
  

  /**
   * An inner class, so it exists only alongside a NotesSubject and is created by copyOfBuilder().
   * Its overrides narrow each setter's return type to CopyOfBuilder, so chained calls keep this
   * type.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String image, Availability availability, Boolean isNew, String gradeId, String color, Integer topicCount, Double createdAt, Integer position) {
      super.id(id);
      // id goes first, through the inherited setter, so its null check runs. The rest are chained,
      // and every call in the chain acts on this same builder.
      super.name(name)
        .image(image)
        .availability(availability)
        .isNew(isNew)
        .gradeId(gradeId)
        .color(color)
        .topicCount(topicCount)
        .createdAt(createdAt)
        .position(position);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      // The cast holds because the inherited setter returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder isNew(Boolean isNew) {
      return (CopyOfBuilder) super.isNew(isNew);
    }
    
    @Override
     public CopyOfBuilder gradeId(String gradeId) {
      return (CopyOfBuilder) super.gradeId(gradeId);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
    
    @Override
     public CopyOfBuilder topicCount(Integer topicCount) {
      return (CopyOfBuilder) super.topicCount(topicCount);
    }
    
    @Override
     public CopyOfBuilder createdAt(Double createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
  }
  

  public interface IdStep {
    BuildStep id(String id);
  }
  

}

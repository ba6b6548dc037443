/*
 * Holds one topic record, including a nested Notes value, as an immutable object built through
 * three stages. builder() returns the id stage, id() returns the position stage, and position()
 * returns the stage with the remaining setters and build(). Both id and position are rejected when
 * null, so on the staged path a caller cannot skip either one. Every setter writes into the same
 * Builder and returns it, and build() copies the current fields into a new instance.
 * copyOfBuilder() replays this instance's values through the same stages.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

public final class NotesTopic {
  private final String id;
  private final String name;
  private final String subjectID;
  private final Availability availability;
  private final Integer position;
  private final Double createdAt;
  private final Boolean comingSoon;
  /**
   * equals() and hashCode() below rely on Notes' own equals() and string form for this field.
   */
  private final Notes notes;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getSubjectId() {
      return subjectID;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Double getCreatedAt() {
      return createdAt;
  }
  
  public Boolean getComingSoon() {
      return comingSoon;
  }
  
  public Notes getNotes() {
      return notes;
  }
  
  /**
   * Called only from Builder.build(). It stores the values as given, with no checks of its own.
   */
  private NotesTopic(String id, String name, String subjectID, Availability availability, Integer position, Double createdAt, Boolean comingSoon, Notes notes) {
    this.id = id;
    this.name = name;
    this.subjectID = subjectID;
    this.availability = availability;
    this.position = position;
    this.createdAt = createdAt;
    this.comingSoon = comingSoon;
    this.notes = notes;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      NotesTopic notesTopic = (NotesTopic) obj;
      // A null-safe, field-by-field comparison: two unset values match, and the Notes values are
      // compared with their own equals().
      return ObjectsCompat.equals(getId(), notesTopic.getId()) &&
              ObjectsCompat.equals(getName(), notesTopic.getName()) &&
              ObjectsCompat.equals(getSubjectId(), notesTopic.getSubjectId()) &&
              ObjectsCompat.equals(getAvailability(), notesTopic.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), notesTopic.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), notesTopic.getCreatedAt()) &&
              ObjectsCompat.equals(getComingSoon(), notesTopic.getComingSoon()) &&
              ObjectsCompat.equals(getNotes(), notesTopic.getNotes());
      }
  }
  
  @Override
   public int hashCode() {
    // Joins the text of all eight fields, using "null" for unset ones, and hashes that string. The
    // notes part is whatever Notes.toString() returns.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getSubjectId())
      .append(getAvailability())
      .append(getPosition())
      .append(getCreatedAt())
      .append(getComingSoon())
      .append(getNotes())
      .toString()
      .hashCode();
  }
  
  /**
   * Typed as IdStep: id(), then position(), must come before any other setter or build().
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      subjectID,
      availability,
      position,
      createdAt,
      comingSoon,
      notes);
  }
  /**
   * Neither id nor position appears here, so a BuildStep reference cannot change them.
   */
  public interface BuildStep {
    NotesTopic build();
    BuildStep name(String name);
    BuildStep subjectId(String subjectId);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Double createdAt);
    BuildStep comingSoon(Boolean comingSoon);
    BuildStep notes(Notes notes);
  }
  

  public static class Builder implements IdStep, PositionStep, BuildStep {
    private String id;
    private String name;
    private String subjectID;
    private Availability availability;
    private Integer position;
    private Double createdAt;
    private Boolean comingSoon;
    private Notes notes;
    @Override
     public NotesTopic build() {
        
        return new NotesTopic(
          id,
          name,
          subjectID,
          availability,
          position,
          createdAt,
          comingSoon,
          notes);
    }
    
    @Override
     public PositionStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        // A null position throws NullPointerException, as a null id does in id() above. No other
        // setter checks its argument.
        Objects.requireNonNull(position);
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep subjectId(String subjectId) {
        this.subjectID = subjectId;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Double createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep comingSoon(Boolean comingSoon) {
        this.comingSoon = comingSoon;
        return this;
    }
    
    @Override
     public BuildStep notes(Notes notes) {
        this.notes = notes;
        return this;
    }
  }
  

  /**
   * An inner class created by copyOfBuilder(). Its overrides narrow each return type to
   * CopyOfBuilder, and the casts hold because each inherited setter returns this.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String subjectId, Availability availability, Integer position, Double createdAt, Boolean comingSoon, Notes notes) {
      // Replays the stages in order, id then position, each through its null check. A source
      // instance with either value null, which can only come from building with a directly created
      // Builder, makes this constructor throw.
      super.id(id);
      super.position(position)
        .name(name)
        .subjectId(subjectId)
        .availability(availability)
        .createdAt(createdAt)
        .comingSoon(comingSoon)
        .notes(notes);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder subjectId(String subjectId) {
      return (CopyOfBuilder) super.subjectId(subjectId);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder createdAt(Double createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder comingSoon(Boolean comingSoon) {
      return (CopyOfBuilder) super.comingSoon(comingSoon);
    }
    
    @Override
     public CopyOfBuilder notes(Notes notes) {
      return (CopyOfBuilder) super.notes(notes);
    }
  }
  

  public interface IdStep {
    PositionStep id(String id);
  }
  

  public interface PositionStep {
    BuildStep position(Integer position);
  }
  

}

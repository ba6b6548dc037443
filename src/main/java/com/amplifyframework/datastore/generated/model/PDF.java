/*
 * Holds one immutable PDF record for Amplify DataStore: a URL, year, name, position and two
 * optional ids that link it to other records. The constructor is private, so instances come only
 * from the fluent Builder, from justId, or from copyOfBuilder, which seeds a builder with an
 * existing record's values. The class annotation declares owner and group authorization rules for
 * all four operations. createdAt and updatedAt are never assigned by the code shown here, yet
 * equals, hashCode and toString all include them.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model representing the PDF type. */
@ModelConfig(pluralName = "PDFS", authRules = {@AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }), @AuthRule(allow = AuthStrategy.GROUPS, groupsField = "groups", groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }) })
public final class PDF implements Model {
  // These constants hold the stored field names used in query predicates. PDF_URL keeps the
  // underscore name "pdf_url" that the field uses, not the camel-case getter name.
  public static final QueryField ID = QueryField.field("PDF", "id");
  public static final QueryField PDF_URL = QueryField.field("PDF", "pdf_url");
  public static final QueryField YEAR = QueryField.field("PDF", "year");
  public static final QueryField NAME = QueryField.field("PDF", "name");
  public static final QueryField POSITION = QueryField.field("PDF", "position");
  public static final QueryField PAST_PAPER_PDF_ID = QueryField.field("PDF", "pastPaperPdfId");
  public static final QueryField QUESTION_BANK_SUBJECT_PDF_ID = QueryField.field("PDF", "questionBankSubjectPdfId");
  // id is the only field marked required, and Builder.build() supplies a UUID when none was set.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String pdf_url;
  private final @ModelField(targetType="String") String year;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="ID") String pastPaperPdfId;
  private final @ModelField(targetType="ID") String questionBankSubjectPdfId;
  // These read-only timestamps are not final and have no constructor parameter, so every instance
  // made by this class's factories holds null for both.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getPdfUrl() {
      return pdf_url;
  }
  
  public String getYear() {
      return year;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public String getPastPaperPdfId() {
      return pastPaperPdfId;
  }
  
  public String getQuestionBankSubjectPdfId() {
      return questionBankSubjectPdfId;
  }
  
  // Every factory passes its values by position, and five of these parameters are Strings, so
  // reordering them would still compile but would silently swap values.
  private PDF(String id, String pdfUrl, String year, String name, Integer position, String pastPaperPdfId, String questionBankSubjectPdfId) {
    this.id = id;
    this.pdf_url = pdfUrl;
    this.year = year;
    this.name = name;
    this.position = position;
    this.pastPaperPdfId = pastPaperPdfId;
    this.questionBankSubjectPdfId = questionBankSubjectPdfId;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Records are equal only when all nine fields match, timestamps included. Two objects with
      // the same id but different updatedAt are therefore not equal.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PDF pDF = (PDF) obj;
      return ObjectsCompat.equals(getId(), pDF.getId()) &&
              ObjectsCompat.equals(getPdfUrl(), pDF.getPdfUrl()) &&
              ObjectsCompat.equals(getYear(), pDF.getYear()) &&
              ObjectsCompat.equals(getName(), pDF.getName()) &&
              ObjectsCompat.equals(getPosition(), pDF.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), pDF.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), pDF.getUpdatedAt()) &&
              ObjectsCompat.equals(getPastPaperPdfId(), pDF.getPastPaperPdfId()) &&
              ObjectsCompat.equals(getQuestionBankSubjectPdfId(), pDF.getQuestionBankSubjectPdfId());
      }
   }
   
   @Override
   public int hashCode() {
      // The hash comes from the concatenated text of every field, with nulls appended as "null",
      // so equal objects give equal strings and equal hashes. For example, id "a" with all else
      // null hashes the string "a" followed by eight "null"s.
      return new StringBuilder()
        .append(getId())
        .append(getPdfUrl())
        .append(getYear())
        .append(getName())
        .append(getPosition())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .append(getPastPaperPdfId())
        .append(getQuestionBankSubjectPdfId())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // String.valueOf prints null fields as "null" instead of throwing.
      return new StringBuilder()
        .append("PDF {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("pdf_url=" + String.valueOf(getPdfUrl()) + ", ")
        .append("year=" + String.valueOf(getYear()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
        .append("pastPaperPdfId=" + String.valueOf(getPastPaperPdfId()) + ", ")
        .append("questionBankSubjectPdfId=" + String.valueOf(getQuestionBankSubjectPdfId()))
        .append("}")
        .toString();
   }
   
   // The result is typed as BuildStep, so callers chain setters in any order and finish with
   // build().
   public static BuildStep builder() {
       return new Builder();
   }
   
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
   
  public static PDF justId(String id) {
    // Unlike build(), this path generates no UUID, so the given id is kept exactly as passed.
    return new PDF(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
   
   public CopyOfBuilder copyOfBuilder() {
    // The builder gets the six data fields and the id, but it has no slot for the timestamps, so a
    // copy built from it starts with null createdAt and updatedAt.
    return new CopyOfBuilder(id,
      pdf_url,
      year,
      name,
      position,
      pastPaperPdfId,
      questionBankSubjectPdfId);
   }
  // Every setter returns BuildStep, so they can be called in any order or skipped; only build()
  // ends the chain.
  public interface BuildStep {
    PDF build();
    BuildStep id(String id);
    BuildStep pdfUrl(String pdfUrl);
    BuildStep year(String year);
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep pastPaperPdfId(String pastPaperPdfId);
    BuildStep questionBankSubjectPdfId(String questionBankSubjectPdfId);
  }
  

  // All fields start null. build() can be called more than once, and each call makes a new PDF
  // from the values set so far.
  public static class Builder implements BuildStep {
    private String id;
    private String pdf_url;
    private String year;
    private String name;
    private Integer position;
    private String pastPaperPdfId;
    private String questionBankSubjectPdfId;
    @Override
     public PDF build() {
        // When no id was set, a random UUID is used, so two build() calls on the same builder
        // without an id give two records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PDF(
          id,
          pdf_url,
          year,
          name,
          position,
          pastPaperPdfId,
          questionBankSubjectPdfId);
    }
    
    @Override
     public BuildStep pdfUrl(String pdfUrl) {
        this.pdf_url = pdfUrl;
        return this;
    }
    
    @Override
     public BuildStep year(String year) {
        this.year = year;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep pastPaperPdfId(String pastPaperPdfId) {
        this.pastPaperPdfId = pastPaperPdfId;
        return this;
    }
    
    @Override
     public BuildStep questionBankSubjectPdfId(String questionBankSubjectPdfId) {
        this.questionBankSubjectPdfId = questionBankSubjectPdfId;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // As an inner class it needs an enclosing PDF, and it is constructed only through copyOfBuilder.
  // It does not override id(...), so calling id on it returns the plain BuildStep type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String pdfUrl, String year, String name, Integer position, String pastPaperPdfId, String questionBankSubjectPdfId) {
      // Copying every value through the parent setters makes the builder a field-for-field copy,
      // so build() keeps the original id whenever that id is non-null.
      super.id(id);
      super.pdfUrl(pdfUrl)
        .year(year)
        .name(name)
        .position(position)
        .pastPaperPdfId(pastPaperPdfId)
        .questionBankSubjectPdfId(questionBankSubjectPdfId);
    }
    
    @Override
     public CopyOfBuilder pdfUrl(String pdfUrl) {
      // The cast holds because the parent setter returns this, which is this CopyOfBuilder.
      // Narrowing the return type lets chained calls keep the CopyOfBuilder type.
      return (CopyOfBuilder) super.pdfUrl(pdfUrl);
    }
    
    @Override
     public CopyOfBuilder year(String year) {
      // Same narrowing as pdfUrl: the parent returns this.
      return (CopyOfBuilder) super.year(year);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      // Passing null clears the copied position in the record that gets built.
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder pastPaperPdfId(String pastPaperPdfId) {
      return (CopyOfBuilder) super.pastPaperPdfId(pastPaperPdfId);
    }
    
    @Override
     public CopyOfBuilder questionBankSubjectPdfId(String questionBankSubjectPdfId) {
      // Passing null here unlinks the copy from its question bank subject id.
      return (CopyOfBuilder) super.questionBankSubjectPdfId(questionBankSubjectPdfId);
    }
  }
  
}

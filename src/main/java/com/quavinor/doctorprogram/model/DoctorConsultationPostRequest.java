package com.quavinor.doctorprogram.model;

import java.util.ArrayList;

/**
 * The doctor consultation being booked, filled screen by screen (medical details, patient,
 * schedule) and kept between them as JSON; sent as the body of the booking request. The
 * appointment type is "consult-now" or a scheduled one; date and time are "yyyy-MM-dd" and
 * "HH:mm:ss"; gender is "M" or "F".
 */
public class DoctorConsultationPostRequest {

    private ArrayList<String> diseases;
    private String notes;
    private String name;
    private String contactNumber;
    private String email;
    private String age;
    private String gender;
    private String appointmentType;
    private String appointmentDate;
    private String appointmentTime;

    public ArrayList<String> getDiseases() {
        return diseases;
    }

    public void setDiseases(ArrayList<String> diseases) {
        this.diseases = diseases;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}

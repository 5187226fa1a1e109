/*
 * Contact entry made of a name, a phone and an email, plus a copy of the phone with separators
 * removed that is built once in the three-argument constructor. Equality and the hash code use
 * name, phone and email with null handled, and digitsPhone plays no part in either.
 */
package com.pelvetro.driver.model;

public class Contact {
    public String name;
    public String phone;
    public String email;

    /**
     * The phone with hyphens and whitespace stripped, so "12-34 56" becomes "123456". It stays
     * null when phone is null or the no-argument constructor is used, and it is not updated if
     * phone is reassigned later.
     */
    public String digitsPhone;

    public Contact() {
    }

    public Contact(String name, String phone, String email) {
        super();
        this.name = name;
        this.phone = phone;
        this.email = email;
        if (null != phone) {
            this.digitsPhone = phone.replaceAll("\\-|\\s", "");
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        // The same reference is equal at once; null, or a different runtime class, is unequal, so
        // a RegionDetail never equals a plain Contact.
        if (this != obj) {
            if (obj == null)
                result = false;
            else if (getClass() != obj.getClass())
                result = false;
            else {
                Contact other = (Contact) obj;
                // Each field matches when both values are null or both are equal strings; any
                // mismatch sets result to false.
                if (name == null) {
                    if (other.name != null) {
                        result = false;
                    }
                } else if (!name.equals(other.name)) {
                    result = false;
                }
                if (phone == null) {
                    if (other.phone != null) {
                        result = false;
                    }
                } else if (!phone.equals(other.phone)) {
                    result = false;
                }

                if (email == null) {
                    if (other.email != null) {
                        result = false;
                    }
                } else if (!email.equals(other.email)) {
                    result = false;
                }

            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hash with a multiplier of 31 over the same three fields, where null contributes 0, so
        // equal contacts get equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((phone == null) ? 0 : phone.hashCode());
        result = prime * result + ((email == null) ? 0 : email.hashCode());
        return result;
    }
}

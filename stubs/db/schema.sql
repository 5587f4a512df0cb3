-- STAND-IN: local replacement for the tax authority's database, which can't be had here. It holds
-- the stored functions that DbAccessImpl calls (packages d212_loader_v7 and dec_serv) as PL/pgSQL,
-- with the signatures of those calls: parameter 1 is the text result, parameter 2 the code, the
-- data follows. Each section's row is stored for the current declaration of the session.
-- Loaded by stubs/db/start.sh into the primary (d212) and the secondary (d212_sec) database. The
-- code of insert_oblig_realizat is :cod_real, because DbAccessImpl registers it as BIGINT on the
-- primary connection and as INTEGER on the secondary one.

CREATE SCHEMA dec_serv;

CREATE TABLE dec_serv.erori (id serial PRIMARY KEY, functie varchar, mesaj varchar, data timestamp DEFAULT now());

CREATE FUNCTION dec_serv.insert_error_auto(p_functie varchar, p_mesaj varchar) RETURNS varchar LANGUAGE plpgsql AS $$
BEGIN
  INSERT INTO dec_serv.erori (functie, mesaj) VALUES (p_functie, p_mesaj);
  RETURN 'eroare inregistrata';
END $$;

CREATE SCHEMA d212_loader_v7;

CREATE SEQUENCE d212_loader_v7.seq_id;

-- the declaration being written in this session (0 = none), and its chapter 2.3 being written
CREATE FUNCTION d212_loader_v7.id_curent(p_nume text) RETURNS bigint LANGUAGE sql AS $$
  SELECT coalesce(nullif(current_setting('d212.' || p_nume, true), ''), '0')::bigint
$$;

CREATE TABLE d212_loader_v7.d212 (
  id bigint PRIMARY KEY,
  numar_inregistrare varchar,
  data_inregistrare varchar,
  codufact_cnp varchar,
  tip_intrare varchar,
  luna_r varchar,
  an_r varchar,
  rectif1 varchar,
  rectif2 varchar,
  d_rec varchar,
  nume_c varchar,
  adresa_c varchar,
  telefon_c varchar,
  fax_c varchar,
  email_c varchar,
  cif varchar,
  totalPlata_A varchar,
  nerezident varchar,
  stat_rezidenta varchar,
  cif_str varchar,
  cont_bancar varchar,
  den_i varchar,
  cif_i varchar,
  adresa_i varchar,
  telefon_i varchar,
  fax_i varchar,
  email_i varchar,
  bifa111 varchar,
  bifa112 varchar,
  bifa113 varchar,
  bifa121 varchar,
  bifa122 varchar,
  bifa131 varchar,
  bifa132 varchar,
  bifa15 varchar,
  bifa19 varchar,
  bifa110 varchar,
  bifa14 varchar,
  bifa211 varchar,
  bifa212 varchar,
  bifa213 varchar,
  bifa221 varchar,
  bifa222 varchar
);

CREATE TABLE d212_loader_v7.cap11 (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  scutire varchar,
  reg varchar,
  categ_venit varchar,
  det_ven_net varchar,
  forma_org varchar,
  mod_forma_org varchar,
  caen varchar,
  descriere_sediu_bun varchar,
  nr_doc_autoriz varchar,
  data_doc_autoriz varchar,
  data_incep varchar,
  data_sf varchar,
  nr_zile_scutite varchar,
  venit_brut varchar,
  chelt_deduc varchar,
  venit_net_anual varchar,
  pierdere varchar,
  pierdere_precedenta varchar,
  venit_recalculat varchar,
  venit_redus varchar,
  impozit11 varchar
);

CREATE TABLE d212_loader_v7.cap12 (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  norma_forma_org varchar,
  norma_caen varchar,
  norma_descriere_sediu_bun varchar,
  norma_nr_doc_autoriz varchar,
  norma_data_doc_autoriz varchar,
  norma_data_incep varchar,
  norma_data_sf varchar,
  norma_data_susp varchar,
  norma_nr_zile_scutite varchar,
  real_norma_venit varchar,
  real_ajustare varchar,
  real_venit_net_anual varchar,
  real_venit_impozit varchar,
  real_impozit varchar
);

CREATE TABLE d212_loader_v7.cap14 (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  str_stat_realiz_v varchar,
  str_categ_venit varchar,
  dubla_impunere varchar,
  str_data_incep varchar,
  str_data_sf varchar,
  str_venit_brut varchar,
  str_chelt_deduc varchar,
  str_venit_net_anual varchar,
  str_pierdere_anuala varchar,
  str_pierdere_precedenta varchar,
  str_venit_recalculat varchar,
  str_impozit_datorat_Ro varchar,
  str_impozit_platit varchar,
  str_credit_fiscal varchar,
  str_dif_impozit_datorat varchar
);

CREATE TABLE d212_loader_v7.cap15 (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  bifa_destinatie varchar,
  den_entitate varchar,
  cif_entitate varchar,
  cont_entitate varchar,
  contract_bursa varchar,
  doc_plata_bursa varchar,
  procent varchar,
  suma varchar
);

CREATE TABLE d212_loader_v7.cap17 (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  indemnizatie17_luna varchar,
  indemnizatie17_bruta varchar,
  indemnizatie17_cas varchar,
  indemnizatie17_cass varchar,
  indemnizatie17_venit varchar,
  indemnizatie17_impozit varchar,
  indemnizatie17_casp varchar
);

CREATE TABLE d212_loader_v7.cap21 (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  estr_categ_venit varchar,
  estr_bifa_chirie varchar,
  estr_det_ven_net varchar,
  estr_forma_org varchar,
  estr_mod_forma_org varchar,
  estr_caen varchar,
  estr_descriere_sediu_bun varchar,
  estr_nr_doc_autoriz varchar,
  estr_data_doc_autoriz varchar,
  estr_data_incep varchar,
  estr_data_sf varchar,
  estr_data_susp varchar,
  estr_nr_zile_scutite varchar,
  estr_venit_brut varchar,
  estr_chelt_deduc varchar,
  estr_venit_net varchar,
  estr_venit_impozit varchar,
  estr_impozit_venit varchar
);

CREATE TABLE d212_loader_v7.cap22 (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  estn_forma_org varchar,
  estn_caen varchar,
  estn_descriere_sediu_bun varchar,
  estn_nr_doc_autoriz varchar,
  estn_data_doc_autoriz varchar,
  estn_data_incep varchar,
  estn_data_sf varchar,
  estn_data_susp varchar,
  estn_nr_zile_scutite varchar,
  estn_norma_venit varchar,
  estn_ajustare varchar,
  estn_venit_net_anual varchar,
  estn_venit_impozit varchar,
  estn_impozit varchar
);

CREATE TABLE d212_loader_v7.cap23 (
  id bigserial PRIMARY KEY,
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  estan_forma_org varchar,
  estan_nr_contr varchar,
  estan_data_contr varchar,
  estan_zile_scutire varchar,
  estan_judet_activ varchar,
  estan_incadrare_neimpoz varchar,
  estan_venit_distribuit varchar
);

CREATE TABLE d212_loader_v7.oblig_realizat (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  real_camere_inchiriere varchar,
  real_venit_inchiriere varchar,
  real_impozit_inchiriere varchar,
  str_cas_baza varchar,
  str_cas_datorat varchar,
  str_cass_baza varchar,
  str_cass_datorat varchar,
  cas_total_ven varchar,
  cas_baza varchar,
  cas_datorat varchar,
  bifa_cas_real varchar,
  cass_ven_indp varchar,
  cass_ven_dpi varchar,
  cass_ven_asc varchar,
  cass_ven_cfb varchar,
  cass_ven_inv varchar,
  cass_ven_asp varchar,
  cass_ven_alt varchar,
  cass_total_ven varchar,
  cass_baza varchar,
  cass_datorat varchar,
  bifa_cass_real varchar,
  real_venit_net varchar,
  real_cas varchar,
  real_amef varchar,
  real_venit_net_impozabil varchar,
  real_venit_net_redus varchar,
  real_impozit_datorat varchar,
  oblimpoz_real_total varchar,
  oblimpoz_real_indemnizatie17 varchar,
  oblimpoz_real_deplata varchar,
  oblimpoz_real_anticipat varchar,
  oblimpoz_real_dif_deplata varchar,
  oblimpoz_real_dif_restituit varchar,
  oblcas_real varchar,
  oblcas_real_indemnizatie17 varchar,
  oblcas_real_art151 varchar,
  oblcas_real_oug115 varchar,
  oblcas_real_difPlus varchar,
  oblcas_real_difMinus varchar,
  oblcas_real_str varchar,
  oblcas_real_deplata varchar,
  oblcass_real varchar,
  oblcass_real_indemnizatie17 varchar,
  oblcass_real_art151 varchar,
  oblcass_real_oug115 varchar,
  oblcass_real_difPlus varchar,
  oblcass_real_difMinus varchar,
  oblcass_real_str varchar,
  oblcass_real_deplata varchar,
  oblimpozit_real_bonif varchar,
  oblcas_real_bonif varchar,
  oblcass_real_bonif varchar
);

CREATE TABLE d212_loader_v7.oblig_estimat (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  cas_total_ven_estim varchar,
  cas_ven_ales varchar,
  oblcas_datorat varchar,
  cas_bifa_plafon varchar,
  baza_cass_estim_B varchar,
  cass_estim_B varchar,
  cass_total_ven_estim varchar,
  bifa_venit_peste_plafon_1 varchar,
  bifa_venit_peste_plafon_2 varchar,
  bifa_venit_peste_plafon_3 varchar,
  bifa_venit_sub_plafon varchar,
  oblcass_venit_datorat varchar,
  bifa_fara_venit varchar,
  oblcass_fara_venit_datorat varchar,
  bifa_cu_venit155 varchar,
  oblcass_cu_venit155_datorat varchar,
  oblimpoz_est_total varchar,
  oblcass_est_total varchar,
  estan_tot_ven_impoz varchar,
  estan_tot_impozit_anual varchar
);

CREATE TABLE d212_loader_v7.produse (
  id_dec bigint NOT NULL REFERENCES d212_loader_v7.d212 ON DELETE CASCADE,
  id_cap23 bigint NOT NULL REFERENCES d212_loader_v7.cap23 ON DELETE CASCADE,
  codp varchar,
  nr_unit_total varchar,
  nr_unit_neimpoz varchar,
  nr_unit_impoz varchar,
  norma_agr varchar,
  norma_agr_redusa varchar,
  venit_impozabil varchar
);

-- primary: registers a new declaration and hands out its id, registration number and date; a
-- rectifying declaration (d_rec = 1) needs an earlier one of the same cif and period
CREATE FUNCTION d212_loader_v7.insert_d212(p_luna_r varchar, p_an_r varchar, p_rectif1 varchar, p_rectif2 varchar, p_d_rec varchar, p_nume_c varchar, p_adresa_c varchar, p_telefon_c varchar, p_fax_c varchar, p_email_c varchar, p_cif varchar, p_totalPlata_A varchar, p_nerezident varchar, p_stat_rezidenta varchar, p_cif_str varchar, p_cont_bancar varchar, p_den_i varchar, p_cif_i varchar, p_adresa_i varchar, p_telefon_i varchar, p_fax_i varchar, p_email_i varchar, p_bifa111 varchar, p_bifa112 varchar, p_bifa113 varchar, p_bifa121 varchar, p_bifa122 varchar, p_bifa131 varchar, p_bifa132 varchar, p_bifa15 varchar, p_bifa19 varchar, p_bifa110 varchar, p_bifa14 varchar, p_bifa211 varchar, p_bifa212 varchar, p_bifa213 varchar, p_bifa221 varchar, p_bifa222 varchar,
  OUT o_ret varchar, OUT o_cod integer, OUT o_id bigint, OUT o_numar_inregistrare varchar,
  OUT o_data_inregistrare varchar, OUT o_codufact_cnp varchar, OUT o_tip_intrare varchar) LANGUAGE plpgsql AS $$
BEGIN
  PERFORM set_config('d212.id_dec', '', false);
  PERFORM set_config('d212.id_cap23', '', false);
  IF p_d_rec = '1' AND NOT EXISTS (SELECT 1 FROM d212_loader_v7.d212 d WHERE d.cif = p_cif AND d.an_r = p_an_r AND d.luna_r = p_luna_r) THEN
    o_ret := 'declaratie rectificativa fara declaratie initiala pentru ' || p_cif || ', ' || p_luna_r || '.' || p_an_r;
    o_cod := 2;
    RETURN;
  END IF;
  o_id := nextval('d212_loader_v7.seq_id');
  o_numar_inregistrare := 'INTERNT-' || lpad(o_id::text, 10, '0');
  o_data_inregistrare := to_char(current_date, 'DD.MM.YYYY');
  o_codufact_cnp := p_cif;
  o_tip_intrare := CASE WHEN p_d_rec = '1' THEN 'R' ELSE 'N' END;
  INSERT INTO d212_loader_v7.d212 VALUES (o_id, o_numar_inregistrare, o_data_inregistrare, o_codufact_cnp, o_tip_intrare,
    p_luna_r, p_an_r, p_rectif1, p_rectif2, p_d_rec, p_nume_c, p_adresa_c, p_telefon_c, p_fax_c, p_email_c, p_cif, p_totalPlata_A, p_nerezident, p_stat_rezidenta, p_cif_str, p_cont_bancar, p_den_i, p_cif_i, p_adresa_i, p_telefon_i, p_fax_i, p_email_i, p_bifa111, p_bifa112, p_bifa113, p_bifa121, p_bifa122, p_bifa131, p_bifa132, p_bifa15, p_bifa19, p_bifa110, p_bifa14, p_bifa211, p_bifa212, p_bifa213, p_bifa221, p_bifa222);
  PERFORM set_config('d212.id_dec', o_id::text, false);
  o_ret := 'declaratie inregistrata';
  o_cod := 0;
END $$;

-- secondary: the same declaration, with the id and registration data that the primary gave out
CREATE FUNCTION d212_loader_v7.insert_d212(p_luna_r varchar, p_an_r varchar, p_rectif1 varchar, p_rectif2 varchar, p_d_rec varchar, p_nume_c varchar, p_adresa_c varchar, p_telefon_c varchar, p_fax_c varchar, p_email_c varchar, p_cif varchar, p_totalPlata_A varchar, p_nerezident varchar, p_stat_rezidenta varchar, p_cif_str varchar, p_cont_bancar varchar, p_den_i varchar, p_cif_i varchar, p_adresa_i varchar, p_telefon_i varchar, p_fax_i varchar, p_email_i varchar, p_bifa111 varchar, p_bifa112 varchar, p_bifa113 varchar, p_bifa121 varchar, p_bifa122 varchar, p_bifa131 varchar, p_bifa132 varchar, p_bifa15 varchar, p_bifa19 varchar, p_bifa110 varchar, p_bifa14 varchar, p_bifa211 varchar, p_bifa212 varchar, p_bifa213 varchar, p_bifa221 varchar, p_bifa222 varchar,
  p_id varchar, p_numar_inregistrare varchar, p_data_inregistrare varchar, p_codufact_cnp varchar, p_tip_intrare varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  INSERT INTO d212_loader_v7.d212 VALUES (p_id::bigint, p_numar_inregistrare, p_data_inregistrare, p_codufact_cnp, p_tip_intrare,
    p_luna_r, p_an_r, p_rectif1, p_rectif2, p_d_rec, p_nume_c, p_adresa_c, p_telefon_c, p_fax_c, p_email_c, p_cif, p_totalPlata_A, p_nerezident, p_stat_rezidenta, p_cif_str, p_cont_bancar, p_den_i, p_cif_i, p_adresa_i, p_telefon_i, p_fax_i, p_email_i, p_bifa111, p_bifa112, p_bifa113, p_bifa121, p_bifa122, p_bifa131, p_bifa132, p_bifa15, p_bifa19, p_bifa110, p_bifa14, p_bifa211, p_bifa212, p_bifa213, p_bifa221, p_bifa222);
  PERFORM set_config('d212.id_dec', p_id, false);
  PERFORM set_config('d212.id_cap23', '', false);
  o_ret := 'declaratie inregistrata';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap11(p_scutire varchar, p_reg varchar, p_categ_venit varchar, p_det_ven_net varchar, p_forma_org varchar, p_mod_forma_org varchar, p_caen varchar, p_descriere_sediu_bun varchar, p_nr_doc_autoriz varchar, p_data_doc_autoriz varchar, p_data_incep varchar, p_data_sf varchar, p_nr_zile_scutite varchar, p_venit_brut varchar, p_chelt_deduc varchar, p_venit_net_anual varchar, p_pierdere varchar, p_pierdere_precedenta varchar, p_venit_recalculat varchar, p_venit_redus varchar, p_impozit11 varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap11 VALUES (d212_loader_v7.id_curent('id_dec'),
    p_scutire, p_reg, p_categ_venit, p_det_ven_net, p_forma_org, p_mod_forma_org, p_caen, p_descriere_sediu_bun, p_nr_doc_autoriz, p_data_doc_autoriz, p_data_incep, p_data_sf, p_nr_zile_scutite, p_venit_brut, p_chelt_deduc, p_venit_net_anual, p_pierdere, p_pierdere_precedenta, p_venit_recalculat, p_venit_redus, p_impozit11);
  o_ret := 'cap11 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap12(p_norma_forma_org varchar, p_norma_caen varchar, p_norma_descriere_sediu_bun varchar, p_norma_nr_doc_autoriz varchar, p_norma_data_doc_autoriz varchar, p_norma_data_incep varchar, p_norma_data_sf varchar, p_norma_data_susp varchar, p_norma_nr_zile_scutite varchar, p_real_norma_venit varchar, p_real_ajustare varchar, p_real_venit_net_anual varchar, p_real_venit_impozit varchar, p_real_impozit varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap12 VALUES (d212_loader_v7.id_curent('id_dec'),
    p_norma_forma_org, p_norma_caen, p_norma_descriere_sediu_bun, p_norma_nr_doc_autoriz, p_norma_data_doc_autoriz, p_norma_data_incep, p_norma_data_sf, p_norma_data_susp, p_norma_nr_zile_scutite, p_real_norma_venit, p_real_ajustare, p_real_venit_net_anual, p_real_venit_impozit, p_real_impozit);
  o_ret := 'cap12 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap14(p_str_stat_realiz_v varchar, p_str_categ_venit varchar, p_dubla_impunere varchar, p_str_data_incep varchar, p_str_data_sf varchar, p_str_venit_brut varchar, p_str_chelt_deduc varchar, p_str_venit_net_anual varchar, p_str_pierdere_anuala varchar, p_str_pierdere_precedenta varchar, p_str_venit_recalculat varchar, p_str_impozit_datorat_Ro varchar, p_str_impozit_platit varchar, p_str_credit_fiscal varchar, p_str_dif_impozit_datorat varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap14 VALUES (d212_loader_v7.id_curent('id_dec'),
    p_str_stat_realiz_v, p_str_categ_venit, p_dubla_impunere, p_str_data_incep, p_str_data_sf, p_str_venit_brut, p_str_chelt_deduc, p_str_venit_net_anual, p_str_pierdere_anuala, p_str_pierdere_precedenta, p_str_venit_recalculat, p_str_impozit_datorat_Ro, p_str_impozit_platit, p_str_credit_fiscal, p_str_dif_impozit_datorat);
  o_ret := 'cap14 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap15(p_bifa_destinatie varchar, p_den_entitate varchar, p_cif_entitate varchar, p_cont_entitate varchar, p_contract_bursa varchar, p_doc_plata_bursa varchar, p_procent varchar, p_suma varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap15 VALUES (d212_loader_v7.id_curent('id_dec'),
    p_bifa_destinatie, p_den_entitate, p_cif_entitate, p_cont_entitate, p_contract_bursa, p_doc_plata_bursa, p_procent, p_suma);
  o_ret := 'cap15 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap17(p_indemnizatie17_luna varchar, p_indemnizatie17_bruta varchar, p_indemnizatie17_cas varchar, p_indemnizatie17_cass varchar, p_indemnizatie17_venit varchar, p_indemnizatie17_impozit varchar, p_indemnizatie17_casp varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap17 VALUES (d212_loader_v7.id_curent('id_dec'),
    p_indemnizatie17_luna, p_indemnizatie17_bruta, p_indemnizatie17_cas, p_indemnizatie17_cass, p_indemnizatie17_venit, p_indemnizatie17_impozit, p_indemnizatie17_casp);
  o_ret := 'cap17 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap21(p_estr_categ_venit varchar, p_estr_bifa_chirie varchar, p_estr_det_ven_net varchar, p_estr_forma_org varchar, p_estr_mod_forma_org varchar, p_estr_caen varchar, p_estr_descriere_sediu_bun varchar, p_estr_nr_doc_autoriz varchar, p_estr_data_doc_autoriz varchar, p_estr_data_incep varchar, p_estr_data_sf varchar, p_estr_data_susp varchar, p_estr_nr_zile_scutite varchar, p_estr_venit_brut varchar, p_estr_chelt_deduc varchar, p_estr_venit_net varchar, p_estr_venit_impozit varchar, p_estr_impozit_venit varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap21 VALUES (d212_loader_v7.id_curent('id_dec'),
    p_estr_categ_venit, p_estr_bifa_chirie, p_estr_det_ven_net, p_estr_forma_org, p_estr_mod_forma_org, p_estr_caen, p_estr_descriere_sediu_bun, p_estr_nr_doc_autoriz, p_estr_data_doc_autoriz, p_estr_data_incep, p_estr_data_sf, p_estr_data_susp, p_estr_nr_zile_scutite, p_estr_venit_brut, p_estr_chelt_deduc, p_estr_venit_net, p_estr_venit_impozit, p_estr_impozit_venit);
  o_ret := 'cap21 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap22(p_estn_forma_org varchar, p_estn_caen varchar, p_estn_descriere_sediu_bun varchar, p_estn_nr_doc_autoriz varchar, p_estn_data_doc_autoriz varchar, p_estn_data_incep varchar, p_estn_data_sf varchar, p_estn_data_susp varchar, p_estn_nr_zile_scutite varchar, p_estn_norma_venit varchar, p_estn_ajustare varchar, p_estn_venit_net_anual varchar, p_estn_venit_impozit varchar, p_estn_impozit varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap22 VALUES (d212_loader_v7.id_curent('id_dec'),
    p_estn_forma_org, p_estn_caen, p_estn_descriere_sediu_bun, p_estn_nr_doc_autoriz, p_estn_data_doc_autoriz, p_estn_data_incep, p_estn_data_sf, p_estn_data_susp, p_estn_nr_zile_scutite, p_estn_norma_venit, p_estn_ajustare, p_estn_venit_net_anual, p_estn_venit_impozit, p_estn_impozit);
  o_ret := 'cap22 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_cap23(p_estan_forma_org varchar, p_estan_nr_contr varchar, p_estan_data_contr varchar, p_estan_zile_scutire varchar, p_estan_judet_activ varchar, p_estan_incadrare_neimpoz varchar, p_estan_venit_distribuit varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
DECLARE
  v_id bigint;
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.cap23 (id_dec, estan_forma_org, estan_nr_contr, estan_data_contr, estan_zile_scutire, estan_judet_activ, estan_incadrare_neimpoz, estan_venit_distribuit) VALUES (d212_loader_v7.id_curent('id_dec'),
    p_estan_forma_org, p_estan_nr_contr, p_estan_data_contr, p_estan_zile_scutire, p_estan_judet_activ, p_estan_incadrare_neimpoz, p_estan_venit_distribuit) RETURNING id INTO v_id;
  PERFORM set_config('d212.id_cap23', v_id::text, false);
  o_ret := 'cap23 inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_oblig_realizat(p_real_camere_inchiriere varchar, p_real_venit_inchiriere varchar, p_real_impozit_inchiriere varchar, p_str_cas_baza varchar, p_str_cas_datorat varchar, p_str_cass_baza varchar, p_str_cass_datorat varchar, p_cas_total_ven varchar, p_cas_baza varchar, p_cas_datorat varchar, p_bifa_cas_real varchar, p_cass_ven_indp varchar, p_cass_ven_dpi varchar, p_cass_ven_asc varchar, p_cass_ven_cfb varchar, p_cass_ven_inv varchar, p_cass_ven_asp varchar, p_cass_ven_alt varchar, p_cass_total_ven varchar, p_cass_baza varchar, p_cass_datorat varchar, p_bifa_cass_real varchar, p_real_venit_net varchar, p_real_cas varchar, p_real_amef varchar, p_real_venit_net_impozabil varchar, p_real_venit_net_redus varchar, p_real_impozit_datorat varchar, p_oblimpoz_real_total varchar, p_oblimpoz_real_indemnizatie17 varchar, p_oblimpoz_real_deplata varchar, p_oblimpoz_real_anticipat varchar, p_oblimpoz_real_dif_deplata varchar, p_oblimpoz_real_dif_restituit varchar, p_oblcas_real varchar, p_oblcas_real_indemnizatie17 varchar, p_oblcas_real_art151 varchar, p_oblcas_real_oug115 varchar, p_oblcas_real_difPlus varchar, p_oblcas_real_difMinus varchar, p_oblcas_real_str varchar, p_oblcas_real_deplata varchar, p_oblcass_real varchar, p_oblcass_real_indemnizatie17 varchar, p_oblcass_real_art151 varchar, p_oblcass_real_oug115 varchar, p_oblcass_real_difPlus varchar, p_oblcass_real_difMinus varchar, p_oblcass_real_str varchar, p_oblcass_real_deplata varchar, p_oblimpozit_real_bonif varchar, p_oblcas_real_bonif varchar, p_oblcass_real_bonif varchar,
  OUT o_ret varchar, OUT o_cod :cod_real) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.oblig_realizat VALUES (d212_loader_v7.id_curent('id_dec'),
    p_real_camere_inchiriere, p_real_venit_inchiriere, p_real_impozit_inchiriere, p_str_cas_baza, p_str_cas_datorat, p_str_cass_baza, p_str_cass_datorat, p_cas_total_ven, p_cas_baza, p_cas_datorat, p_bifa_cas_real, p_cass_ven_indp, p_cass_ven_dpi, p_cass_ven_asc, p_cass_ven_cfb, p_cass_ven_inv, p_cass_ven_asp, p_cass_ven_alt, p_cass_total_ven, p_cass_baza, p_cass_datorat, p_bifa_cass_real, p_real_venit_net, p_real_cas, p_real_amef, p_real_venit_net_impozabil, p_real_venit_net_redus, p_real_impozit_datorat, p_oblimpoz_real_total, p_oblimpoz_real_indemnizatie17, p_oblimpoz_real_deplata, p_oblimpoz_real_anticipat, p_oblimpoz_real_dif_deplata, p_oblimpoz_real_dif_restituit, p_oblcas_real, p_oblcas_real_indemnizatie17, p_oblcas_real_art151, p_oblcas_real_oug115, p_oblcas_real_difPlus, p_oblcas_real_difMinus, p_oblcas_real_str, p_oblcas_real_deplata, p_oblcass_real, p_oblcass_real_indemnizatie17, p_oblcass_real_art151, p_oblcass_real_oug115, p_oblcass_real_difPlus, p_oblcass_real_difMinus, p_oblcass_real_str, p_oblcass_real_deplata, p_oblimpozit_real_bonif, p_oblcas_real_bonif, p_oblcass_real_bonif);
  o_ret := 'oblig_realizat inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_oblig_estimat(p_cas_total_ven_estim varchar, p_cas_ven_ales varchar, p_oblcas_datorat varchar, p_cas_bifa_plafon varchar, p_baza_cass_estim_B varchar, p_cass_estim_B varchar, p_cass_total_ven_estim varchar, p_bifa_venit_peste_plafon_1 varchar, p_bifa_venit_peste_plafon_2 varchar, p_bifa_venit_peste_plafon_3 varchar, p_bifa_venit_sub_plafon varchar, p_oblcass_venit_datorat varchar, p_bifa_fara_venit varchar, p_oblcass_fara_venit_datorat varchar, p_bifa_cu_venit155 varchar, p_oblcass_cu_venit155_datorat varchar, p_oblimpoz_est_total varchar, p_oblcass_est_total varchar, p_estan_tot_ven_impoz varchar, p_estan_tot_impozit_anual varchar,
  OUT o_ret varchar, OUT o_cod bigint) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_dec') = 0 THEN
    o_ret := 'nu exista declaratie curenta';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.oblig_estimat VALUES (d212_loader_v7.id_curent('id_dec'),
    p_cas_total_ven_estim, p_cas_ven_ales, p_oblcas_datorat, p_cas_bifa_plafon, p_baza_cass_estim_B, p_cass_estim_B, p_cass_total_ven_estim, p_bifa_venit_peste_plafon_1, p_bifa_venit_peste_plafon_2, p_bifa_venit_peste_plafon_3, p_bifa_venit_sub_plafon, p_oblcass_venit_datorat, p_bifa_fara_venit, p_oblcass_fara_venit_datorat, p_bifa_cu_venit155, p_oblcass_cu_venit155_datorat, p_oblimpoz_est_total, p_oblcass_est_total, p_estan_tot_ven_impoz, p_estan_tot_impozit_anual);
  o_ret := 'oblig_estimat inregistrat';
  o_cod := 0;
END $$;

CREATE FUNCTION d212_loader_v7.insert_produse(p_codp varchar, p_nr_unit_total varchar, p_nr_unit_neimpoz varchar, p_nr_unit_impoz varchar, p_norma_agr varchar, p_norma_agr_redusa varchar, p_venit_impozabil varchar,
  OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF d212_loader_v7.id_curent('id_cap23') = 0 THEN
    o_ret := 'produs in afara unui capitol 2.3';
    o_cod := 2;
    RETURN;
  END IF;
  INSERT INTO d212_loader_v7.produse VALUES (d212_loader_v7.id_curent('id_dec'), d212_loader_v7.id_curent('id_cap23'),
    p_codp, p_nr_unit_total, p_nr_unit_neimpoz, p_nr_unit_impoz, p_norma_agr, p_norma_agr_redusa, p_venit_impozabil);
  o_ret := 'produse inregistrat';
  o_cod := 0;
END $$;

-- checks on the stored rows of the current declaration
CREATE FUNCTION d212_loader_v7.validari_finale(OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF NOT EXISTS (SELECT 1 FROM d212_loader_v7.d212 WHERE id = d212_loader_v7.id_curent('id_dec')) THEN
    o_ret := 'declaratia nu a fost inregistrata';
    o_cod := 2;
  ELSE
    o_ret := 'validari finale corecte';
    o_cod := 0;
  END IF;
END $$;

CREATE FUNCTION d212_loader_v7.validari_oblig_real(OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF (SELECT count(*) FROM d212_loader_v7.oblig_realizat WHERE id_dec = d212_loader_v7.id_curent('id_dec')) > 1 THEN
    o_ret := 'oblig_realizat apare de mai multe ori';
    o_cod := 2;
  ELSE
    o_ret := 'validari oblig_realizat corecte';
    o_cod := 0;
  END IF;
END $$;

CREATE FUNCTION d212_loader_v7.validari_oblig_est(OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF (SELECT count(*) FROM d212_loader_v7.oblig_estimat WHERE id_dec = d212_loader_v7.id_curent('id_dec')) > 1 THEN
    o_ret := 'oblig_estimat apare de mai multe ori';
    o_cod := 2;
  ELSE
    o_ret := 'validari oblig_estimat corecte';
    o_cod := 0;
  END IF;
END $$;

-- closes the current declaration; a negative result deletes it
CREATE FUNCTION d212_loader_v7.end_declaratie(p_result integer, OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  IF p_result < 0 THEN
    DELETE FROM d212_loader_v7.d212 WHERE id = d212_loader_v7.id_curent('id_dec');
    o_ret := 'declaratie anulata';
  ELSE
    o_ret := 'declaratie finalizata';
  END IF;
  PERFORM set_config('d212.id_dec', '', false);
  o_cod := 0;
END $$;

-- secondary: deletes the earlier data of a declaration
CREATE FUNCTION d212_loader_v7.delete_all(p_id bigint, OUT o_ret varchar, OUT o_cod integer) LANGUAGE plpgsql AS $$
BEGIN
  DELETE FROM d212_loader_v7.d212 WHERE id = p_id;
  o_ret := 'date sterse';
  o_cod := 0;
END $$;
